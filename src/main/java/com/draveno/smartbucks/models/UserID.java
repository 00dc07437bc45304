package com.draveno.smartbucks.models;

import b.e.c.m.m;

public class UserID {

    @m("UserID")
    public String UserID;

    @m("UserID")
    public String getUserID() {
        return UserID;
    }

    @m("UserID")
    public void setUserID(String userID) {
        UserID = userID;
    }

}
