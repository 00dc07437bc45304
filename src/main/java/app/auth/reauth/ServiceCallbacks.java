package app.auth.reauth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.TokenResponse;

import auth.credential.AuthCredential;

/**
 * What the auth service answers: a token response on success, or a status (with any returned
 * credential) otherwise.
 */
public abstract class ServiceCallbacks {
    public abstract void onSuccess(TokenResponse response);

    public abstract void onResult(Status status, AuthCredential credential, String providerId, String secondaryId);
}
