package app.platform.services.common.requests;

import com.google.android.gms.internal.firebase_auth.zzfy;

import app.utils.AppUtils;
import auth.credential.AuthCredential;
import auth.credential.FacebookCredential;
import auth.credential.PlayGamesCredential;
import auth.credential.TwitterCredential;
import auth.credential.WebSignInCredential;

/**
 * Turns a provider credential into the verify-assertion request the auth service reads.
 */
public final class CredentialRequests {
    private CredentialRequests() {
    }

    /**
     * Only credentials with their own conversion are accepted; email and phone credentials have
     * requests of their own.
     */
    public static zzfy create(AuthCredential credential, String idToken) {
        AppUtils.checkNotNull(credential);
        zzfy request;
        if (credential instanceof TwitterCredential) {
            request = TwitterCredential.toCredential((TwitterCredential) credential, idToken);
        } else if (credential instanceof FacebookCredential) {
            request = FacebookCredential.toCredential((FacebookCredential) credential, idToken);
        } else if (credential instanceof PlayGamesCredential) {
            request = PlayGamesCredential.toCredential((PlayGamesCredential) credential, idToken);
        } else if (credential instanceof WebSignInCredential) {
            request = WebSignInCredential.toFirebaseCredential((WebSignInCredential) credential, idToken);
        } else {
            throw new IllegalArgumentException("Unsupported credential type.");
        }
        request.createIfMissing = true;
        return request;
    }
}
