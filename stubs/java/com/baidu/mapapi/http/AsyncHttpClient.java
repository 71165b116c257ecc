/*
 * Stand-in for the Baidu Map SDK (not served by any registry here): only the members that the
 * project's com.baidu.platform classes call, doing the real work (HTTP GET, MD5, JSON parsing).
 */
package com.baidu.mapapi.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** A GET on a worker thread; the body or the failure goes to the callback from that thread. */
public class AsyncHttpClient {
    public void get(final String url, final HttpClient.ProtoResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    if (connection.getResponseCode() != 200) {
                        callback.onFailed(HttpClient.HttpStateError.SERVER_ERROR);
                        return;
                    }
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buf = new byte[4096];
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                    callback.onSuccess(out.toString("UTF-8"));
                } catch (IOException e) {
                    callback.onFailed(HttpClient.HttpStateError.NETWORK_ERROR);
                }
            }
        }).start();
    }
}
