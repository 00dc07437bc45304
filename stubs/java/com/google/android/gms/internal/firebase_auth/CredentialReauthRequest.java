// Stand-in for the Firebase Auth reauth-with-credential request wrapping a verify-assertion request.
package com.google.android.gms.internal.firebase_auth;

public final class CredentialReauthRequest {
    public final zzfy credentialRequest;

    public CredentialReauthRequest(zzfy credentialRequest) {
        this.credentialRequest = credentialRequest;
    }
}
