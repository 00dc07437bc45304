// Stand-in for the Firebase Auth reauth request made of an identifier and a secret.
package com.google.android.gms.internal.firebase_auth;

public final class TokenReauthRequest {
    public final String identifier;
    public final String secret;

    public TokenReauthRequest(String identifier, String secret) {
        this.identifier = identifier;
        this.secret = secret;
    }
}
