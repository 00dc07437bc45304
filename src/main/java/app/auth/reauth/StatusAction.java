/*
 * Callback action that reports a verification failure to the phone auth callbacks. It converts the
 * stored Status into an exception through StatusExceptions.toException at dispatch time.
 */
package app.auth.reauth;

import com.google.android.gms.common.api.Status;

import auth.credential.PhoneAuthCallbacks;

public final class StatusAction implements CallbackAction {
    public final Status status;

    public StatusAction(Status status) {
        this.status = status;
    }

    @Override
    public final void dispatch(PhoneAuthCallbacks callbacks, Object... args) {
        callbacks.onVerificationFailed(StatusExceptions.toException(this.status));
    }
}
