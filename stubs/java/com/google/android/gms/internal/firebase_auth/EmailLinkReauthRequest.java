// Stand-in for the Firebase Auth reauth-with-email-link request.
package com.google.android.gms.internal.firebase_auth;

import auth.credential.EmailCredential;

public final class EmailLinkReauthRequest {
    public final EmailCredential emailCredential;

    public EmailLinkReauthRequest(EmailCredential emailCredential) {
        this.emailCredential = emailCredential;
    }
}
