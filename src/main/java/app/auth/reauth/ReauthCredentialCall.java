/*
 * Remote call for credential reauthentication. When the framework runs it with the connected
 * client and the task source, it attaches a ResultCompleter to the operation and sends the request
 * to the service with the operation's listener.
 */
package app.auth.reauth;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReauthCredentialCall implements RemoteCall {
    public final ReauthCredentialOperation operation;

    public ReauthCredentialCall(ReauthCredentialOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void accept(Object client, Object taskSource) {
        ReauthCredentialOperation operation = this.operation;
        AuthApiClient apiClient = (AuthApiClient) client;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        // The completer is set before the service is called, so that any reply, which always
        // completes through the completer, finds it already in place.
        operation.completer = new ResultCompleter<>(operation, source);
        // with a tenant the inner request is sent on its own
        if (operation.hasTenantId) {
            apiClient.getService().reauthenticateWithCredential(operation.request.credentialRequest, operation.listener);
        } else {
            apiClient.getService().reauthenticateWithCredentialWithData(operation.request, operation.listener);
        }
    }
}
