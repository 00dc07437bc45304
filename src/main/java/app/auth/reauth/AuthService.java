package app.auth.reauth;

import com.google.android.gms.internal.firebase_auth.CredentialReauthRequest;
import com.google.android.gms.internal.firebase_auth.EmailLinkReauthRequest;
import com.google.android.gms.internal.firebase_auth.PhoneReauthRequest;
import com.google.android.gms.internal.firebase_auth.TokenReauthRequest;
import com.google.android.gms.internal.firebase_auth.zzfy;

import auth.credential.EmailCredential;
import auth.credential.PhoneCredential;

/**
 * The auth service the remote calls send to; it answers through the given callbacks.
 */
public interface AuthService {
    void reauthenticateWithCredential(zzfy request, ServiceCallbacks callbacks);

    void reauthenticateWithCredentialWithData(CredentialReauthRequest request, ServiceCallbacks callbacks);

    void reauthenticateWithEmailLink(EmailCredential credential, ServiceCallbacks callbacks);

    void reauthenticateWithEmailLinkWithData(EmailLinkReauthRequest request, ServiceCallbacks callbacks);

    void reauthenticateWithPhoneCredential(PhoneCredential credential, ServiceCallbacks callbacks);

    void reauthenticateWithPhoneCredentialWithData(PhoneReauthRequest request, ServiceCallbacks callbacks);

    void reauthenticateWithToken(String identifier, String secret, ServiceCallbacks callbacks);

    void reauthenticateWithTokenWithData(TokenReauthRequest request, ServiceCallbacks callbacks);
}
