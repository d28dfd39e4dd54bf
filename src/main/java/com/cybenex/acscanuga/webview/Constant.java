/*
 * Holds fixed string values: keys for preferences and device details, plus the portal's base and
 * authentication addresses.
 */
package com.cybenex.acscanuga.webview;

public class Constant {

    public static final String USER = "userKey";
    public static final String MY_PREFERENCES = "MyPrefs";
    public static final String DEVICE_MODEL = "deviceModel";
    public static final String DEVICE_BRAND = "deviceBrand";
    public static final String NOTIFICATION_ID = "notificationIdKey";

    public static final String DEFAULT_URL = "https://www.portal.example/";

    /**
     * Nested only to group endpoint addresses under a separate name.
     */
    public static class EndPoints {
        /**
         * Uses the same host as DEFAULT_URL, so changing the host means updating both.
         */
        public static final String USER_AUTHENTICATION_URL = "https://www.portal.example/installappk.php";
    }

    public static final String TOKEN_ID = "tokenId";
}
