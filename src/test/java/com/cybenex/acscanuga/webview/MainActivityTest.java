/*
 * Starts MainActivity under Robolectric and drives the "Android" bridge directly, checking the
 * first loaded URL, that a stored session id is answered back to the page, and that it is empty
 * after sign-out.
 */
package com.cybenex.acscanuga.webview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void bridgeAnswersThePage() {
        var webView = shadowOf((WebView) shadowOf(Robolectric.setupActivity(MainActivity.class)).getContentView());
        var bridge = (WebAppInterface) webView.getJavascriptInterface("Android");
        assertEquals(Constant.DEFAULT_URL, webView.getLastLoadedUrl());
        bridge.setSessionId("s1");
        bridge.getSessionId();
        // The id comes back as a quoted JSON string argument to onSessionId.
        assertEquals("onSessionId(\"s1\")", webView.getLastEvaluatedJavascript());
        bridge.signOut();
        bridge.getSessionId();
        assertEquals("onSessionId(\"\")", webView.getLastEvaluatedJavascript());
    }
}
