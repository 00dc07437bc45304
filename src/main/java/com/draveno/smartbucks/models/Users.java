/*
 * Firebase record of a user's name, mobile, balance, referral data and three flags, each field
 * tied to a capitalised database key by @PropertyName. The no-argument constructor lets Firebase
 * create the object before calling the setters. The nine-argument constructor fills every field at
 * once. Balance and TotalRefer are plain ints with no bounds checks, so any value the caller
 * supplies is kept as is.
 */
package com.draveno.smartbucks.models;

import com.google.firebase.database.PropertyName;

public class Users {

    @PropertyName("UserName")
    public String userName;
    @PropertyName("UserMobile")
    public String userMobile;
    /**
     * The Java name userBalance maps to Balance, so database queries must use the stored key
     * rather than the field name.
     */
    @PropertyName("Balance")
    public int userBalance;
    @PropertyName("TotalRefer")
    public int referralCount;
    @PropertyName("ReferId")
    public String userReferId;
    /**
     * The boolean getters use different styles, getIsFirstTime versus isFirstTransaction, and the
     * annotation on each accessor keeps them on FirstTime and FirstTransaction instead of names
     * derived from the method.
     */
    @PropertyName("FirstTime")
    public boolean isFirstTime;
    @PropertyName("FirstTransaction")
    public boolean isFirstTransaction;
    @PropertyName("IsPremiumUser")
    public boolean isPremiumUser;
    /**
     * Kept as a plain String under ParentRefer; nothing here checks it against any userReferId
     * value.
     */
    @PropertyName("ParentRefer")
    public String parentRefer;

    public Users() {
    }

    /**
     * Arguments follow field order, and the three adjacent booleans must be passed as isFirstTime,
     * isFirstTransaction, isPremiumUser, because a wrong order still compiles.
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

    @PropertyName("UserName")
    public String getUserName() {
        return userName;
    }

    @PropertyName("UserName")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @PropertyName("UserMobile")
    public String getUserMobile() {
        return userMobile;
    }

    @PropertyName("UserMobile")
    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    @PropertyName("Balance")
    public int getUserBalance() {
        return userBalance;
    }

    @PropertyName("Balance")
    public void setUserBalance(int userBalance) {
        this.userBalance = userBalance;
    }

    @PropertyName("TotalRefer")
    public int getReferralCount() {
        return referralCount;
    }

    @PropertyName("TotalRefer")
    public void setReferralCount(int referralCount) {
        this.referralCount = referralCount;
    }

    @PropertyName("ReferId")
    public String getUserReferId() {
        return userReferId;
    }

    @PropertyName("ReferId")
    public void setUserReferId(String userReferId) {
        this.userReferId = userReferId;
    }

    @PropertyName("FirstTime")
    public boolean getIsFirstTime() {
        return isFirstTime;
    }

    /**
     * Named setFirstTime, this setter is paired with getIsFirstTime only through the shared
     * FirstTime annotation.
     */
    @PropertyName("FirstTime")
    public void setFirstTime(boolean firstTime) {
        isFirstTime = firstTime;
    }

    @PropertyName("FirstTransaction")
    public boolean isFirstTransaction() {
        return isFirstTransaction;
    }

    @PropertyName("FirstTransaction")
    public void setFirstTransaction(boolean firstTransaction) {
        isFirstTransaction = firstTransaction;
    }

    @PropertyName("IsPremiumUser")
    public boolean isPremiumUser() {
        return isPremiumUser;
    }

    @PropertyName("IsPremiumUser")
    public void setPremiumUser(boolean premiumUser) {
        isPremiumUser = premiumUser;
    }

    @PropertyName("ParentRefer")
    public String getParentRefer() {
        return parentRefer;
    }

    @PropertyName("ParentRefer")
    public void setParentRefer(String parentRefer) {
        this.parentRefer = parentRefer;
    }
}
