/*
 * Billing stand-in for EasyPay (com.xgr: EasyPay, WeChatPay, AliPay), a payment service that is not
 * rebuilt. It always answers unpaid: failed. Nothing in the app can change that; only code among
 * the tests may make it answer paid or cancelled (answer, package-private).
 */
package com.xgr.alipay.alipay;

import com.xgr.easypay.IPayStrategy;

public class AliPay implements IPayStrategy {
    @Override
    public String name() {
        return "alipay";
    }
}
