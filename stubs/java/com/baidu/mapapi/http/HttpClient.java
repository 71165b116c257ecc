/*
 * Stand-in for the Baidu Map SDK (not served by any registry here): only the members that the
 * project's com.baidu.platform classes call, doing the real work (HTTP GET, MD5, JSON parsing).
 */
package com.baidu.mapapi.http;

import java.util.UUID;

public class HttpClient {
    public enum HttpStateError { NO_ERROR, NETWORK_ERROR, INNER_ERROR, REQUEST_ERROR, SERVER_ERROR }

    public static abstract class ProtoResultCallback {
        public abstract void onSuccess(String result);

        public abstract void onFailed(HttpStateError error);
    }

    /** The session token of the map service's sign-in, which this stand-in hands out. */
    private static final String TOKEN = UUID.randomUUID().toString();

    public static String getAuthToken() {
        return TOKEN;
    }

    /** The device's query parameters, appended to every request. */
    public static String getPhoneInfo() {
        return "&os=android&sv=" + android.os.Build.VERSION.SDK_INT;
    }
}
