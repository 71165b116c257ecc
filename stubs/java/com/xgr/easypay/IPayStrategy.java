/*
 * Billing stand-in for EasyPay (com.xgr: EasyPay, WeChatPay, AliPay), a payment service that is not
 * rebuilt. It always answers unpaid: failed. Nothing in the app can change that; only code among
 * the tests may make it answer paid or cancelled (answer, package-private).
 */
package com.xgr.easypay;

/** A payment channel: WXPay or AliPay. */
public interface IPayStrategy {
    String name();
}
