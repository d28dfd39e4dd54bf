/*
 * Hosts one WebView that loads Constant.DEFAULT_URL and exposes a bridge object named "Android" to
 * page scripts, built around this activity. Page requests run these methods, and results go back
 * by calling a named global JavaScript function with a single quoted string argument through
 * answer. The session id is kept in private SharedPreferences and shared by setSessionId,
 * getSessionId and signOut. Location, device info, barcode scans and invoice uploads all report
 * back asynchronously, the upload from its own background thread.
 */
package com.cybenex.acscanuga.webview;

import android.app.Activity;
import android.content.*;
import android.location.*;
import android.net.Uri;
import android.os.*;
import android.webkit.*;
import com.cybenex.acscanuga.interfaces.WebViewJsInterface;
import java.net.*;
import java.nio.file.*;
import java.util.Map;
import org.json.JSONObject;

public class MainActivity extends Activity implements WebViewJsInterface {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.addJavascriptInterface(new WebAppInterface(this), "Android");
        mWebView.loadUrl(Constant.DEFAULT_URL);
        setContentView(mWebView);
        requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 0);
    }

    private SharedPreferences prefs() {
        return getSharedPreferences(Constant.MY_PREFERENCES, MODE_PRIVATE);
    }

    /**
     * The value is quoted as one JSON string literal, so "s1" yields onSessionId("s1"), and
     * concatenating with "" turns null into "null" and numbers into text; the call is posted to
     * the UI thread because bridge and upload calls arrive on other threads.
     */
    private void answer(String name, Object value) {
        runOnUiThread(() -> mWebView.evaluateJavascript(name + "(" + JSONObject.quote("" + value) + ")", null));
    }

    public void getUserLocation() {
        Location l = getSystemService(LocationManager.class).getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // Only the cached GPS fix is read, with no fresh update requested; the page gets
        // "lat,long" or an empty string when there is none.
        answer("onUserLocation", l == null ? "" : l.getLatitude() + "," + l.getLongitude());
    }

    public void openLocationInMap(String originLat, String originLong, String destLat) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?saddr=" + originLat + "," + originLong + "&daddr=" + destLat)));
    }

    public void openBarCodeReader() {
        startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, and a cancelled scan sends nothing to the page.
        if (resultCode == RESULT_OK) answer("onBarCode", data.getStringExtra("SCAN_RESULT"));
    }

    public void getSessionId() {
        answer("onSessionId", prefs().getString(Constant.USER, ""));
    }

    public void setSessionId(String sessionId) {
        prefs().edit().putString(Constant.USER, sessionId).apply();
    }

    public void backBtnPressed() {
        // Steps back through WebView history first and closes the activity only when no history is
        // left.
        runOnUiThread(() -> { if (mWebView.canGoBack()) mWebView.goBack(); else finish(); });
    }

    public void getDeviceInfo() {
        answer("onDeviceInfo", new JSONObject(Map.of(Constant.DEVICE_MODEL, Build.MODEL, Constant.DEVICE_BRAND, Build.BRAND)));
    }

    public void uploadInvoice(String json, String fileName, String filePath, String mimeType) {
        new Thread(() -> {
            try {
                // The invoice JSON and file name travel URL-encoded in the query string, while the
                // file bytes form the request body with the given MIME type.
                var c = (HttpURLConnection) new URL(Constant.DEFAULT_URL + "uploadinvoice.php?invoice=" + Uri.encode(json) + "&fileName=" + Uri.encode(fileName)).openConnection();
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", mimeType);
                Files.copy(Paths.get(filePath), c.getOutputStream());
                // Reading the response code completes the request; the page gets the HTTP status
                // as text, or on any failure the exception's string form.
                answer("onInvoiceUploaded", c.getResponseCode());
            } catch (Exception e) {
                answer("onInvoiceUploaded", e);
            }
        }).start();
    }

    public void signOut() {
        // Clearing removes every stored preference, not only the session id, before the page
        // reloads its start URL.
        prefs().edit().clear().apply();
        runOnUiThread(() -> mWebView.loadUrl(Constant.DEFAULT_URL));
    }

    public void closeApp() {
        finish();
    }
}
