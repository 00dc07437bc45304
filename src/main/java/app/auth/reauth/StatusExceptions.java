package app.auth.reauth;

import com.google.android.gms.common.api.Status;

import app.sdk.core.CoreException;
import auth.credential.AuthFailureException;

/**
 * Turns a failure status into the exception a task fails with.
 */
public final class StatusExceptions {
    private StatusExceptions() {
    }

    public static CoreException toException(Status status) {
        String message = status.getStatusMessage();
        return new StatusException(status.getStatusCode(), message != null ? message : "Auth request failed with status " + status.getStatusCode());
    }

    /**
     * An AuthFailureException that keeps the status code.
     */
    public static final class StatusException extends AuthFailureException {
        public final int statusCode;

        public StatusException(int statusCode, String message) {
            super(String.valueOf(statusCode), message);
            this.statusCode = statusCode;
        }
    }
}
