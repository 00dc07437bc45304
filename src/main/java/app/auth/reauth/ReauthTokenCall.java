/*
 * Remote call for token reauthentication. It sets a fresh ResultCompleter on the operation. It
 * then sends the whole TokenReauthRequest, or, with a tenant ID, the request's identifier and
 * secret as separate arguments, and the operation's listener receives the reply.
 */
package app.auth.reauth;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.firebase_auth.TokenReauthRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReauthTokenCall implements RemoteCall {
    public final ReauthTokenOperation operation;

    public ReauthTokenCall(ReauthTokenOperation operation) {
        this.operation = operation;
    }

    @Override
    public final void accept(Object client, Object taskSource) {
        ReauthTokenOperation operation = this.operation;
        AuthApiClient apiClient = (AuthApiClient) client;
        TaskCompletionSource source = (TaskCompletionSource) taskSource;
        // This assignment comes before the service call, so the listener's completion path has a
        // completer when the service answers.
        operation.completer = new ResultCompleter<>(operation, source);
        // with a tenant the request's parts are sent on their own
        if (operation.hasTenantId) {
            AuthService service = apiClient.getService();
            TokenReauthRequest request = operation.request;
            service.reauthenticateWithToken(request.identifier, request.secret, operation.listener);
        } else {
            apiClient.getService().reauthenticateWithTokenWithData(operation.request, operation.listener);
        }
    }
}
