/*
 * Plain record of seven string fields, each mapped to a Firebase Realtime Database key of the same
 * name through @PropertyName on the field, getter and setter. Values are set together by the
 * constructor or one at a time through the setters. Nothing is validated or converted, so time and
 * version are whatever strings the caller supplies.
 */
package com.draveno.smartbucks.models;

import com.google.firebase.database.PropertyName;

public class Gold {

    /**
     * The key names match the field names exactly, so the annotations keep the stored mapping
     * fixed even if a field or accessor is renamed.
     */
    @PropertyName("userId")
    public String userId;
    @PropertyName("userName")
    public String userName;
    @PropertyName("userNumber")
    public String userNumber;
    @PropertyName("transactionId")
    public String transactionId;
    @PropertyName("method")
    public String method;
    @PropertyName("version")
    public String version;
    @PropertyName("time")
    public String time;

    /**
     * Annotating the accessor as well as the field makes both resolve to the one key userId,
     * rather than Firebase treating them as two properties.
     */
    @PropertyName("userId")
    public String getUserId() {
        return userId;
    }

    /**
     * Copies all seven arguments as given, nulls included; they are all positional Strings, so
     * swapping two of them still compiles.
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

    @PropertyName("userId")
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @PropertyName("userName")
    public String getUserName() {
        return userName;
    }

    @PropertyName("userName")
    public void setUserName(String userName) {
        this.userName = userName;
    }

    @PropertyName("userNumber")
    public String getUserNumber() {
        return userNumber;
    }

    @PropertyName("userNumber")
    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    @PropertyName("transactionId")
    public String getTransactionId() {
        return transactionId;
    }

    @PropertyName("transactionId")
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @PropertyName("method")
    public String getMethod() {
        return method;
    }

    @PropertyName("method")
    public void setMethod(String method) {
        this.method = method;
    }

    @PropertyName("version")
    public String getVersion() {
        return version;
    }

    @PropertyName("version")
    public void setVersion(String version) {
        this.version = version;
    }

    @PropertyName("time")
    public String getTime() {
        return time;
    }

    @PropertyName("time")
    public void setTime(String time) {
        this.time = time;
    }
}
