package com.draveno.smartbucks.models;

import b.e.c.m.m;

public class Users {

    @m("UserName")
    public String userName;
    @m("UserMobile")
    public String userMobile;
    /**
     * Plain ints; nothing here bounds the balance or referral count or guards against overflow.
     */
    @m("Balance")
    public int userBalance;
    @m("TotalRefer")
    public int referralCount;
    @m("ReferId")
    public String userReferId;
    @m("FirstTime")
    public boolean isFirstTime;
    @m("FirstTransaction")
    public boolean isFirstTransaction;
    @m("IsPremiumUser")
    public boolean isPremiumUser;
    @m("ParentRefer")
    public String parentRefer;

    /**
     * Leaves ints at 0, booleans false and strings null.
     */
    public Users() {
    }

    /**
     * Arguments follow field order; the three booleans sit side by side and swap silently if
     * misordered.
     */
    public Users(String userName, String userMobile, int userBalance, int referralCount, String userReferId, boolean isFirstTime, boolean isFirstTransaction, boolean isPremiumUser, String parentRefer) {
        this.userName = userName;
        this.userMobile = userMobile;
        this.userBalance = userBalance;
        this.referralCount = referralCount;
        this.userReferId = userReferId;
        this.isFirstTime = isFirstTime;
        this.isFirstTransaction = isFirstTransaction;
        this.isPremiumUser = isPremiumUser;
        this.parentRefer = parentRefer;
    }

    @m("UserName")
    public String getUserName() {
        return userName;
    }

    @m("UserName")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @m("UserMobile")
    public String getUserMobile() {
        return userMobile;
    }

    @m("UserMobile")
    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    @m("Balance")
    public int getUserBalance() {
        return userBalance;
    }

    @m("Balance")
    public void setUserBalance(int userBalance) {
        this.userBalance = userBalance;
    }

    @m("TotalRefer")
    public int getReferralCount() {
        return referralCount;
    }

    @m("TotalRefer")
    public void setReferralCount(int referralCount) {
        this.referralCount = referralCount;
    }

    @m("ReferId")
    public String getUserReferId() {
        return userReferId;
    }

    @m("ReferId")
    public void setUserReferId(String userReferId) {
        this.userReferId = userReferId;
    }

    @m("FirstTime")
    public boolean getIsFirstTime() {
        return isFirstTime;
    }

    @m("FirstTime")
    public void setFirstTime(boolean firstTime) {
        isFirstTime = firstTime;
    }

    @m("FirstTransaction")
    public boolean isFirstTransaction() {
        return isFirstTransaction;
    }

    @m("FirstTransaction")
    public void setFirstTransaction(boolean firstTransaction) {
        isFirstTransaction = firstTransaction;
    }

    @m("IsPremiumUser")
    public boolean isPremiumUser() {
        return isPremiumUser;
    }

    @m("IsPremiumUser")
    public void setPremiumUser(boolean premiumUser) {
        isPremiumUser = premiumUser;
    }

    @m("ParentRefer")
    public String getParentRefer() {
        return parentRefer;
    }

    @m("ParentRefer")
    public void setParentRefer(String parentRefer) {
        this.parentRefer = parentRefer;
    }
}
