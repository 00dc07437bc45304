package app.auth.reauth;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes an operation's task: with the result on success, else with the status's exception.
 */
public final class ResultCompleter<R> {
    public final AuthOperation<R, ?> operation;
    public final TaskCompletionSource<R> source;

    public ResultCompleter(AuthOperation<R, ?> operation, TaskCompletionSource<R> source) {
        this.operation = operation;
        this.source = source;
    }

    public final void complete(R result, Status status) {
        if (status == null || status.isSuccess()) {
            this.source.setResult(result);
        } else {
            this.source.setException(StatusExceptions.toException(status));
        }
    }
}
