/*
 * Callback action that reports an SMS timeout to the given phone auth callbacks when it is
 * dispatched.
 */
package app.auth.reauth;

import auth.credential.PhoneAuthCallbacks;

public final class RefreshAction implements CallbackAction {
    public final String value;

    public RefreshAction(String value) {
        this.value = value;
    }

    @Override
    public final void dispatch(PhoneAuthCallbacks callbacks, Object... args) {
        callbacks.onSmsTimeout();
    }
}
