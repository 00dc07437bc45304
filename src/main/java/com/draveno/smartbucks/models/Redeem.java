package com.draveno.smartbucks.models;

import b.e.c.m.m;

public class Redeem {

    @m("RedeemAmount")
    public int amount;
    @m("RedeemMethod")
    public String paymentMethod;
    @m("RedeemNumber")
    public String paymentNumber;
    @m("AppVersion")
    public String version;

    /**
     * Leaves amount at 0 and all strings null.
     */
    public Redeem() {}

    /**
     * Argument order is amount, version, method, number, unlike the field order, so positional
     * calls must follow this order.
     */
    public Redeem(int amount, String  version, String paymentMethod, String paymentNumber) {
        this.amount = amount;
        this.version = version;
        this.paymentMethod = paymentMethod;
        this.paymentNumber = paymentNumber;
    }

    @m("RedeemAmount")
    public int getAmount() {
        return amount;
    }

    @m("RedeemAmount")
    public void setAmount(int amount) {
        this.amount = amount;
    }

    @m("RedeemMethod")
    public String getPaymentMethod() {
        return paymentMethod;
    }

    @m("RedeemMethod")
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @m("RedeemNumber")
    public String getPaymentNumber() {
        return paymentNumber;
    }

    @m("RedeemNumber")
    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    @m("AppVersion")
    public String getVersion() {
        return version;
    }

    @m("AppVersion")
    public void setVersion(String version) {
        this.version = version;
    }
}
