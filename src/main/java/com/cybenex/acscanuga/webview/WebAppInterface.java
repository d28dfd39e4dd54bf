/*
 * Exposes a fixed set of methods to JavaScript running in a WebView and forwards each call,
 * arguments unchanged, to the WebViewJsInterface that the constructing Context implements. No
 * method adds logic or returns a value.
 */
package com.cybenex.acscanuga.webview;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.cybenex.acscanuga.interfaces.WebViewJsInterface;

public class WebAppInterface {
    private WebViewJsInterface mWebViewJsInterface;
    public WebAppInterface(Context c){
        // Throws ClassCastException here if the Context does not implement WebViewJsInterface.
        mWebViewJsInterface = (WebViewJsInterface)c;
    }

    /**
     * WebView calls these methods on a background thread rather than the UI thread, so
     * implementations must post any view work themselves.
     */
    @JavascriptInterface
    public void uploadInvoice(String json,String fileName,String filePath,String mimeType){
        mWebViewJsInterface.uploadInvoice(json,fileName,filePath,mimeType);
    }

      @JavascriptInterface
    public void signOut(){
        mWebViewJsInterface.signOut();
    }

     @JavascriptInterface
    public void closeApp(){
        mWebViewJsInterface.closeApp();
    }

    @JavascriptInterface
    public void  openBarCodeReader(){
        mWebViewJsInterface.openBarCodeReader();
    }

    @JavascriptInterface
    public void getSessionId(){
        mWebViewJsInterface.getSessionId();
    }

    @JavascriptInterface
    public void setSessionId(String sessionId){
        mWebViewJsInterface.setSessionId(sessionId);
    }

    @JavascriptInterface
    public void backBtnPressed(){
        mWebViewJsInterface.backBtnPressed();
    }

    @JavascriptInterface
    public void getDeviceInfo(){
        mWebViewJsInterface.getDeviceInfo();
    }

    @JavascriptInterface
    public void getUserLocation(){
        mWebViewJsInterface.getUserLocation();
    }

    @JavascriptInterface
    public void openLocationInMap(String originLat,String originLong,String destLat){
        mWebViewJsInterface.openLocationInMap(originLat,originLong,destLat);
    }




}
