package com.xgr.easypay;

/** Test-only: what the billing stand-in answers. */
public class PaidPayments {
    public static void set(boolean paid) {
        EasyPay.answer = paid ? "success" : "failed";
    }

    public static void cancel() {
        EasyPay.answer = "cancel";
    }
}
