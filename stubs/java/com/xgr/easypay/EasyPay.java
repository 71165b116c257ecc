/*
 * Billing stand-in for EasyPay (com.xgr: EasyPay, WeChatPay, AliPay), a payment service that is not
 * rebuilt. It always answers unpaid: failed. Nothing in the app can change that; only code among
 * the tests may set it to paid (PAID, package-private).
 */
package com.xgr.easypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.callback.IPayCallback;

public class EasyPay {
    static boolean PAID = false;

    public static void pay(final IPayStrategy strategy, Activity activity, Object payInfo, final IPayCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (PAID) {
                    callback.success();
                } else {
                    callback.failed(-1, strategy.name() + " unpaid");
                }
            }
        });
    }
}
