/*
 * Reauthenticates the signed-in user with a phone credential. The constructor builds a
 * PhoneReauthRequest from the credential and ID token, buildApiCall wraps a
 * ReauthPhoneCredentialCall, and runOperation accepts the service's user only when its uid matches
 * the current user's.
 */
package app.auth.reauth;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.firebase_auth.AuthFeatures;
import com.google.android.gms.internal.firebase_auth.PhoneReauthRequest;

import auth.credential.PhoneCredential;
import auth.credential.ProviderParcelable;
import app.platform.core.auth.account.DefaultUser;
import app.platform.core.auth.account.UserAuthResult;
import app.platform.core.auth.account.UserUpdateCallback;
import app.utils.AppUtils;

public final class ReauthPhoneCredentialOperation extends AuthOperation<ProviderParcelable, UserUpdateCallback> {
    public final PhoneReauthRequest request;

    public ReauthPhoneCredentialOperation(PhoneCredential phoneCredential, String idToken) {
        super(2);
        AppUtils.checkNotNull(phoneCredential, "credential cannot be null");
        // The flag is set to false on the caller's own credential object before that object goes
        // into the request.
        phoneCredential.allowAccountCreation = false;
        this.request = new PhoneReauthRequest(phoneCredential, idToken);
    }

    @Override
    public final TaskApiCall<AuthApiClient, ProviderParcelable> buildApiCall() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.autoResolveMissingFeatures = false;
        // The feature list contains AuthFeatures.baseFeature only without a tenant ID or the link
        // flag; otherwise it is null.
        builder.features = (this.hasTenantId || this.isLinked) ? null : new Feature[]{AuthFeatures.baseFeature};
        builder.remoteCall = new ReauthPhoneCredentialCall(this);
        return builder.build();
    }

    @Override
    public final String getApiMethodName() {
        return "reauthenticateWithPhoneCredentialWithData";
    }

    @Override
    public final void runOperation() {
        // This method reads tokenResponse from the service reply, together with the firebaseApp,
        // user and callback supplied earlier, and user has to be a DefaultUser.
        DefaultUser refreshedUser = UserConverter.toUser(this.firebaseApp, this.tokenResponse);
        // only the current user may be reauthenticated
        if (((DefaultUser) this.user).userInfo.uid.equalsIgnoreCase(refreshedUser.userInfo.uid)) {
            this.callback.onUserUpdated(this.tokenResponse, refreshedUser);
            UserAuthResult result = new UserAuthResult(refreshedUser);
            this.completed = true;
            this.completer.complete(result, null);
            return;
        }
        // A different user makes the task fail with status 17024, and callback is not invoked.
        Status status = new Status(17024);
        this.completed = true;
        this.completer.complete(null, status);
    }
}
