/*
 * Reauthenticates the signed-in user with an email link credential. The constructor wraps the
 * credential in an EmailLinkReauthRequest, buildApiCall runs a ReauthEmailLinkCall, and
 * runOperation checks the returned user against the current one.
 */
package app.auth.reauth;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.firebase_auth.AuthFeatures;
import com.google.android.gms.internal.firebase_auth.EmailLinkReauthRequest;

import auth.credential.EmailCredential;
import auth.credential.ProviderParcelable;
import app.platform.core.auth.account.DefaultUser;
import app.platform.core.auth.account.UserAuthResult;
import app.platform.core.auth.account.UserUpdateCallback;
import app.utils.AppUtils;

public final class ReauthEmailLinkOperation extends AuthOperation<ProviderParcelable, UserUpdateCallback> {
    public final EmailLinkReauthRequest request;

    public ReauthEmailLinkOperation(EmailCredential emailCredential) {
        super(2);
        AppUtils.checkNotNull(emailCredential, "credential cannot be null or empty");
        this.request = new EmailLinkReauthRequest(emailCredential);
    }

    @Override
    public final TaskApiCall<AuthApiClient, ProviderParcelable> buildApiCall() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.autoResolveMissingFeatures = false;
        // Only a call with neither a tenant ID nor the link flag requires
        // AuthFeatures.baseFeature, and missing features are not auto-resolved.
        builder.features = (this.hasTenantId || this.isLinked) ? null : new Feature[]{AuthFeatures.baseFeature};
        builder.remoteCall = new ReauthEmailLinkCall(this);
        return builder.build();
    }

    @Override
    public final String getApiMethodName() {
        return "reauthenticateWithEmailLinkWithData";
    }

    @Override
    public final void runOperation() {
        // The token reply stored by OperationCallback.onSuccess becomes a DefaultUser. This step
        // needs firebaseApp, user and callback to be set beforehand.
        DefaultUser refreshedUser = UserConverter.toUser(this.firebaseApp, this.tokenResponse);
        // only the current user may be reauthenticated
        if (((DefaultUser) this.user).userInfo.uid.equalsIgnoreCase(refreshedUser.userInfo.uid)) {
            this.callback.onUserUpdated(this.tokenResponse, refreshedUser);
            UserAuthResult result = new UserAuthResult(refreshedUser);
            this.completed = true;
            this.completer.complete(result, null);
            return;
        }
        // On a mismatch, no user update is reported, and the task fails with status 17024.
        Status status = new Status(17024);
        this.completed = true;
        this.completer.complete(null, status);
    }
}
