package app.auth.reauth;

import auth.credential.PhoneAuthCallbacks;

/**
 * One phone-auth event, delivered to the callbacks by dispatch.
 */
public interface CallbackAction {
    void dispatch(PhoneAuthCallbacks callbacks, Object... args);
}
