/*
 * Remote call for phone credential reauthentication. It installs a new ResultCompleter on the
 * operation, then sends the whole PhoneReauthRequest, or, with a tenant ID, only its phone
 * credential, to the service together with the operation's listener.
 */
package app.auth.reauth;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReauthPhoneCredentialCall implements RemoteCall {
    public final ReauthPhoneCredentialOperation operation;

    public ReauthPhoneCredentialCall(ReauthPhoneCredentialOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void accept(Object client, Object taskSource) {
        ReauthPhoneCredentialOperation operation = this.operation;
        AuthApiClient apiClient = (AuthApiClient) client;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        // The completer is assigned first, because both the success and the failure replies
        // complete through it.
        operation.completer = new ResultCompleter<>(operation, source);
        // with a tenant the inner credential is sent on its own
        if (operation.hasTenantId) {
            apiClient.getService().reauthenticateWithPhoneCredential(operation.request.phoneCredential, operation.listener);
        } else {
            apiClient.getService().reauthenticateWithPhoneCredentialWithData(operation.request, operation.listener);
        }
    }
}
