/*
 * Base for a single request to the auth service, with its inputs, the service's replies and its
 * completion state all kept in public fields. A subclass's remote call stores a ResultCompleter in
 * completer and passes listener to the service. The service's reply then comes back through that
 * OperationCallback. A token reply goes to completeOperation, which runs the subclass's
 * runOperation, and that method must set completed and complete the completer; fail does the same
 * but with only an error status. The fluent setters reject null, and they must run before the
 * reply arrives because runOperation reads their fields.
 */
package app.auth.reauth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.AuthRequestData;
import com.google.android.gms.internal.firebase_auth.CredentialTypeData;
import com.google.android.gms.internal.firebase_auth.TokenResponse;
import com.google.android.gms.internal.firebase_auth.UserProfileData;
import com.google.android.gms.internal.firebase_auth.VerifierData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.platform.core.PlatformApp;
import app.platform.core.auth.AppUser;
import auth.credential.AuthCredential;
import auth.credential.PhoneAuthCallbacks;
import app.platform.core.auth.account.FailureCallback;
import app.utils.AppUtils;

public abstract class AuthOperation<ResultT, CallbackT> implements AuthApiOperation<AuthApiClient, ResultT> {
    public CallbackT callback;
    public FailureCallback failureCallback;
    public ResultCompleter<ResultT> completer;
    /**
     * This flag is set by fail, by each runOperation and by OperationCallback.onResult, and
     * completeOperation checks it after runOperation returns.
     */
    public boolean completed;
    public AuthCredential credential;
    public CredentialTypeData credentialType;
    public PlatformApp firebaseApp;
    public boolean hasTenantId;
    public boolean isLinked;
    public final int operationType;
    public final List<PhoneAuthCallbacks> pendingListeners = new ArrayList<>();
    public String pendingToken;
    public String providerId;
    public String secondaryId;
    public TokenResponse tokenResponse;
    public String tenantId;
    public AppUser user;
    public UserProfileData userProfile;
    public VerifierData verifier;
    /**
     * The callback is built around this operation, so every service reply writes into this
     * object's fields.
     */
    public final OperationCallback listener = new OperationCallback(this);
    public AuthRequestData authRequest;
    public Executor executor;

    public AuthOperation(int operationType) {
        this.operationType = operationType;
    }

    public final AuthOperation<ResultT, CallbackT> setFirebaseApp(PlatformApp app) {
        AppUtils.checkNotNull(app, "firebaseApp cannot be null");
        this.firebaseApp = app;
        return this;
    }

    public final AuthOperation<ResultT, CallbackT> setUser(AppUser user) {
        AppUtils.checkNotNull(user, "firebaseUser cannot be null");
        this.user = user;
        return this;
    }

    public final AuthOperation<ResultT, CallbackT> setCallback(CallbackT callback) {
        AppUtils.checkNotNull(callback, "external callback cannot be null");
        this.callback = callback;
        return this;
    }

    public final AuthOperation<ResultT, CallbackT> setFailureCallback(FailureCallback failureCallback) {
        AppUtils.checkNotNull(failureCallback, "external failure callback cannot be null");
        this.failureCallback = failureCallback;
        return this;
    }

    public abstract void runOperation();

    /**
     * This method completes with a null result and the given status. completer must already have
     * been set by the remote call's accept, otherwise this line dereferences null.
     */
    public final void fail(Status status) {
        this.completed = true;
        this.completer.complete(null, status);
    }

    /**
     * Any runOperation must finish by completing the operation. If it returns with completed still
     * false, the AppUtils.checkState call fails with the message shown.
     */
    public static void completeOperation(AuthOperation<?, ?> operation) {
        operation.runOperation();
        AppUtils.checkState(operation.completed, "no success or failure set on method implementation");
    }
}
