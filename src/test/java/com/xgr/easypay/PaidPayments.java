package com.xgr.easypay;

/** Test-only: makes the billing stand-in answer paid. */
public class PaidPayments {
    public static void set(boolean paid) {
        EasyPay.PAID = paid;
    }
}
