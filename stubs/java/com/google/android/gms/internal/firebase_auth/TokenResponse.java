// Stand-in for the Firebase Auth token response: the user id the service signed in.
package com.google.android.gms.internal.firebase_auth;

public final class TokenResponse {
    public final String uid;

    public TokenResponse(String uid) {
        this.uid = uid;
    }
}
