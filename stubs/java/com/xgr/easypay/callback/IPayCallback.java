/*
 * Billing stand-in for EasyPay (com.xgr: EasyPay, WeChatPay, AliPay), a payment service that is not
 * rebuilt. It always answers unpaid: failed. Nothing in the app can change that; only code among
 * the tests may make it answer paid or cancelled (answer, package-private).
 */
package com.xgr.easypay.callback;

public interface IPayCallback {
    void success();

    void failed(int code, String message);

    void cancel();
}
