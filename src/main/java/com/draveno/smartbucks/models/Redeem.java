/*
 * Record holding an amount, app version, payment method and payment number, stored in Firebase
 * under RedeemAmount, AppVersion, RedeemMethod and RedeemNumber. The empty constructor lets
 * Firebase create an instance before filling it through the annotated setters.
 */
package com.draveno.smartbucks.models;

import com.google.firebase.database.PropertyName;

public class Redeem {

    /**
     * The Java names differ from the stored keys, so these annotations are what tie amount to
     * RedeemAmount; without them the key would be amount.
     */
    @PropertyName("RedeemAmount")
    public int amount;
    @PropertyName("RedeemMethod")
    public String paymentMethod;
    @PropertyName("RedeemNumber")
    public String paymentNumber;
    @PropertyName("AppVersion")
    public String version;

    public Redeem() {}

    /**
     * Parameter order puts version second, unlike the field order, so callers pass it before the
     * method and the number.
     */
    public Redeem(int amount, String  version, String paymentMethod, String paymentNumber) {
        this.amount = amount;
        this.version = version;
        this.paymentMethod = paymentMethod;
        this.paymentNumber = paymentNumber;
    }

    @PropertyName("RedeemAmount")
    public int getAmount() {
        return amount;
    }

    @PropertyName("RedeemAmount")
    public void setAmount(int amount) {
        this.amount = amount;
    }

    @PropertyName("RedeemMethod")
    public String getPaymentMethod() {
        return paymentMethod;
    }

    @PropertyName("RedeemMethod")
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @PropertyName("RedeemNumber")
    public String getPaymentNumber() {
        return paymentNumber;
    }

    @PropertyName("RedeemNumber")
    public void setPaymentNumber(String paymentNumber) {
        this.paymentNumber = paymentNumber;
    }

    @PropertyName("AppVersion")
    public String getVersion() {
        return version;
    }

    @PropertyName("AppVersion")
    public void setVersion(String version) {
        this.version = version;
    }
}
