/*
 * Builds a user token from an app id, secret key and user id. An HMAC-SHA256 is taken over a fixed
 * text of the user, app id, current time and lifetime. Those fields and the signature then go into
 * JSON, which is deflated and Base64-encoded with substituted characters. A JSON or crypto failure
 * returns an empty string.
 */
package com.zalmevan.doctor.meeting;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 生成 UserSig: the HMAC-SHA256 of the user, app id and times under the app's secret key,
 * packed with them as deflated JSON in url-safe Base64.
 */
public class GenerateTestUserSig {

    /**
     * Lifetime in seconds: 604800 = 7 × 24 × 3600, seven days counted from TLS.time.
     */
    private static final int EXPIRETIME = 604800;

    public static String genTestUserSig(int sdkAppId, String secretKey, String userId) {
        // Seconds, not milliseconds; the same value enters both the signed text and TLS.time, so
        // the two agree.
        long time = System.currentTimeMillis() / 1000;
        try {
            // The labels, their order and every trailing newline are part of the signed bytes, so
            // changing any of them changes the signature.
            String content = "TLS.identifier:" + userId + "\n"
                    + "TLS.sdkappid:" + sdkAppId + "\n"
                    + "TLS.time:" + time + "\n"
                    + "TLS.expire:" + EXPIRETIME + "\n";
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String sig = Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            JSONObject json = new JSONObject();
            json.put("TLS.ver", "2.0");
            json.put("TLS.identifier", userId);
            json.put("TLS.sdkappid", sdkAppId);
            json.put("TLS.expire", EXPIRETIME);
            json.put("TLS.time", time);
            json.put("TLS.sig", sig);
            Deflater deflater = new Deflater();
            deflater.setInput(json.toString().getBytes(StandardCharsets.UTF_8));
            deflater.finish();
            byte[] buffer = new byte[2048];
            int length = deflater.deflate(buffer);
            deflater.end();
            // The Base64 characters +, / and = are swapped for *, - and _ in the final token.
            return Base64.encodeToString(Arrays.copyOf(buffer, length), Base64.NO_WRAP)
                    .replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (JSONException | java.security.GeneralSecurityException e) {
            return "";
        }
    }
}
