/*
 * Billing stand-in for EasyPay (com.xgr: EasyPay, WeChatPay, AliPay), a payment service that is not
 * rebuilt. It always answers unpaid: failed. Nothing in the app can change that; only code among
 * the tests may make it answer paid or cancelled (answer, package-private).
 */
package com.xgr.easypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.callback.IPayCallback;

public class EasyPay {
    /** "failed" always, unless code among the tests sets "success" or "cancel". */
    static String answer = "failed";

    public static void pay(final IPayStrategy strategy, Activity activity, Object payInfo, final IPayCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ("success".equals(answer)) {
                    callback.success();
                } else if ("cancel".equals(answer)) {
                    callback.cancel();
                } else {
                    callback.failed(-1, strategy.name() + " unpaid");
                }
            }
        });
    }
}
