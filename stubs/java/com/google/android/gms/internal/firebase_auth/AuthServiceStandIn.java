// Stand-in for the Firebase Auth sign-in service: answers each reauth request at once, on the calling thread, with the user its credential names.
package com.google.android.gms.internal.firebase_auth;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

import app.auth.reauth.AuthService;
import app.auth.reauth.ServiceCallbacks;
import auth.credential.EmailCredential;
import auth.credential.PhoneCredential;

public final class AuthServiceStandIn implements AuthService {
    /**
     * The status code of the answer to a request without a readable credential.
     */
    public static final int INVALID_REQUEST = 17004;

    /**
     * The user id a credential of this provider and key signs in: "providerId:key", or null when
     * either is empty.
     */
    public static String userIdFor(String providerId, String key) {
        // The id comes from provider and key alone, whereas Firebase Auth returns the id its
        // backend stored for the account.
        if (TextUtils.isEmpty(providerId) || TextUtils.isEmpty(key)) {
            return null;
        }
        return providerId + ":" + key;
    }

    private static String firstNonEmpty(String... values) {
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        }
        return null;
    }

    private static void answer(String uid, ServiceCallbacks callbacks) {
        if (uid == null) {
            callbacks.onResult(new Status(INVALID_REQUEST, "The request carries no readable credential."), null, null, null);
        } else {
            callbacks.onSuccess(new TokenResponse(uid));
        }
    }

    @Override
    public void reauthenticateWithCredential(zzfy request, ServiceCallbacks callbacks) {
        // Any non-empty email or token is taken as is; nothing is checked against a backend,
        // unlike Firebase Auth.
        answer(request == null ? null : userIdFor(request.providerId, firstNonEmpty(request.email, request.idToken, request.accessToken, request.authCode)), callbacks);
    }

    @Override
    public void reauthenticateWithCredentialWithData(CredentialReauthRequest request, ServiceCallbacks callbacks) {
        reauthenticateWithCredential(request == null ? null : request.credentialRequest, callbacks);
    }

    @Override
    public void reauthenticateWithEmailLink(EmailCredential credential, ServiceCallbacks callbacks) {
        answer(credential == null ? null : userIdFor("password", credential.email), callbacks);
    }

    @Override
    public void reauthenticateWithEmailLinkWithData(EmailLinkReauthRequest request, ServiceCallbacks callbacks) {
        reauthenticateWithEmailLink(request == null ? null : request.emailCredential, callbacks);
    }

    @Override
    public void reauthenticateWithPhoneCredential(PhoneCredential credential, ServiceCallbacks callbacks) {
        answer(credential == null ? null : userIdFor("phone", firstNonEmpty(credential.phoneNumber, credential.verificationId)), callbacks);
    }

    @Override
    public void reauthenticateWithPhoneCredentialWithData(PhoneReauthRequest request, ServiceCallbacks callbacks) {
        reauthenticateWithPhoneCredential(request == null ? null : request.phoneCredential, callbacks);
    }

    @Override
    public void reauthenticateWithToken(String identifier, String secret, ServiceCallbacks callbacks) {
        // Only the secret's emptiness is looked at, while Firebase Auth checks it against the
        // account.
        answer(TextUtils.isEmpty(secret) ? null : userIdFor("password", identifier), callbacks);
    }

    @Override
    public void reauthenticateWithTokenWithData(TokenReauthRequest request, ServiceCallbacks callbacks) {
        reauthenticateWithToken(request == null ? null : request.identifier, request == null ? null : request.secret, callbacks);
    }
}
