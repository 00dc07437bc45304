/*
 * Receives the service's replies for one AuthOperation and writes them into that operation. A
 * token reply is stored and then drives completeOperation. onResult instead stores a credential
 * and two ids and completes the operation with only a status.
 */
package app.auth.reauth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth.TokenResponse;

import auth.credential.AuthCredential;
import app.platform.core.auth.account.FailureCallback;

public final class OperationCallback extends ServiceCallbacks {
    public final AuthOperation operation;

    public OperationCallback(AuthOperation operation) {
        super();
        this.operation = operation;
    }

    public final void onSuccess(TokenResponse response) {
        // The response must be stored before completeOperation runs, because runOperation reads
        // tokenResponse to build the user.
        this.operation.tokenResponse = response;
        AuthOperation.completeOperation(this.operation);
    }

    public final void onResult(Status status, AuthCredential credential, String providerId, String secondaryId) {
        FailureCallback failureCallback = this.operation.failureCallback;
        if (failureCallback != null) {
            failureCallback.onFailure(status);
        }
        this.operation.credential = credential;
        this.operation.providerId = providerId;
        this.operation.secondaryId = secondaryId;
        FailureCallback failureCallback2 = this.operation.failureCallback;
        if (failureCallback2 != null) {
            failureCallback2.onFailure(status);
        }
        // The task is completed with a null result, so the caller receives only the status, while
        // the credential, providerId and secondaryId remain on the operation's fields.
        this.operation.completed = true;
        this.operation.completer.complete(null, status);
    }
}
