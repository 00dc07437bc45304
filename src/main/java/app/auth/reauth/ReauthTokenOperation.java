package app.auth.reauth;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.firebase_auth.AuthFeatures;
import com.google.android.gms.internal.firebase_auth.TokenReauthRequest;

import auth.credential.ProviderParcelable;
import app.platform.core.auth.account.DefaultUser;
import app.platform.core.auth.account.UserAuthResult;
import app.platform.core.auth.account.UserUpdateCallback;
import app.utils.AppUtils;

/**
 * Reauthenticates the signed-in user with an identifier and a secret.
 */
public final class ReauthTokenOperation extends AuthOperation<ProviderParcelable, UserUpdateCallback> {
    public final TokenReauthRequest request;

    public ReauthTokenOperation(String identifier, String secret) {
        super(2);
        AppUtils.checkNotEmpty(identifier, "identifier cannot be null or empty");
        AppUtils.checkNotEmpty(secret, "secret cannot be null or empty");
        this.request = new TokenReauthRequest(identifier, secret);
    }

    @Override
    public final TaskApiCall<AuthApiClient, ProviderParcelable> buildApiCall() {
        TaskApiCall.Builder builder = TaskApiCall.builder();
        builder.autoResolveMissingFeatures = false;
        builder.features = (this.hasTenantId || this.isLinked) ? null : new Feature[]{AuthFeatures.baseFeature};
        builder.remoteCall = new ReauthTokenCall(this);
        return builder.build();
    }

    @Override
    public final String getApiMethodName() {
        return "reauthenticateWithTokenWithData";
    }

    @Override
    public final void runOperation() {
        DefaultUser refreshedUser = UserConverter.toUser(this.firebaseApp, this.tokenResponse);
        // only the current user may be reauthenticated
        if (((DefaultUser) this.user).userInfo.uid.equalsIgnoreCase(refreshedUser.userInfo.uid)) {
            this.callback.onUserUpdated(this.tokenResponse, refreshedUser);
            UserAuthResult result = new UserAuthResult(refreshedUser);
            this.completed = true;
            this.completer.complete(result, null);
            return;
        }
        Status status = new Status(17024);
        this.completed = true;
        this.completer.complete(null, status);
    }
}
