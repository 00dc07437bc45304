/*
 * Wraps one string stored in Firebase under the key UserID; because the field shares the class
 * name, setUserID assigns it unqualified.
 */
package com.draveno.smartbucks.models;

import com.google.firebase.database.PropertyName;

public class UserID {

    @PropertyName("UserID")
    public String UserID;

    @PropertyName("UserID")
    public String getUserID() {
        return UserID;
    }

    @PropertyName("UserID")
    public void setUserID(String userID) {
        UserID = userID;
    }

}
