/*
 * Declares the actions a host can carry out when page script asks for them. Every method returns
 * void, so any result has to be delivered back some other way.
 */
package com.cybenex.acscanuga.interfaces;

public interface WebViewJsInterface {

    void getUserLocation();

    void openLocationInMap(String originLat,String originLong,String destLat);

    void openBarCodeReader();

    void getSessionId();

    void setSessionId(String sessionId);

    void backBtnPressed();

    void getDeviceInfo();

    void uploadInvoice(String json, String fileName, String filePath, String mimeType);

    void signOut();

    void closeApp();

}
