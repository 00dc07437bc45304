package com.draveno.smartbucks.models;

import b.e.c.m.m;

/**
 * Record of one user transaction; every field, time and version included, is a String, so no
 * parsing or formatting happens here.
 */
public class Gold {

    @m("userId")
    public String userId;
    @m("userName")
    public String userName;
    @m("userNumber")
    public String userNumber;
    @m("transactionId")
    public String transactionId;
    @m("method")
    public String method;
    @m("version")
    public String version;
    @m("time")
    public String time;

    @m("userId")
    public String getUserId() {
        return userId;
    }

    /**
     * Only constructor; arguments follow field order and are stored as given, nulls included.
     */
    public Gold(String userId, String userName, String userNumber, String transactionId, String method, String version, String time) {
        this.userId = userId;
        this.userName = userName;
        this.userNumber = userNumber;
        this.transactionId = transactionId;
        this.method = method;
        this.version = version;
        this.time = time;
    }

    @m("userId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @m("userName")
    public String getUserName() {
        return userName;
    }

    @m("userName")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @m("userNumber")
    public String getUserNumber() {
        return userNumber;
    }

    @m("userNumber")
    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    @m("transactionId")
    public String getTransactionId() {
        return transactionId;
    }

    @m("transactionId")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @m("method")
    public String getMethod() {
        return method;
    }

    @m("method")
    public void setMethod(String method) {
        this.method = method;
    }

    @m("version")
    public String getVersion() {
        return version;
    }

    @m("version")
    public void setVersion(String version) {
        this.version = version;
    }

    @m("time")
    public String getTime() {
        return time;
    }

    @m("time")
    public void setTime(String time) {
        this.time = time;
    }
}
