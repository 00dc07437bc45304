// Stand-in for the Firebase Auth reauth-with-phone-credential request.
package com.google.android.gms.internal.firebase_auth;

import auth.credential.PhoneCredential;

/**
 * Holds a phone credential and an ID token.
 */
public final class PhoneReauthRequest {
    public final PhoneCredential phoneCredential;
    public final String idToken;

    public PhoneReauthRequest(PhoneCredential phoneCredential, String idToken) {
        this.phoneCredential = phoneCredential;
        this.idToken = idToken;
    }
}
