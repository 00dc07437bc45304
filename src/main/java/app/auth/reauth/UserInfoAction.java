/*
 * Callback action that passes its stored phone credential to the callbacks' onCodeSent when it is
 * dispatched, and the extra dispatch arguments are ignored.
 */
package app.auth.reauth;

import auth.credential.PhoneAuthCallbacks;
import auth.credential.PhoneCredential;

public final class UserInfoAction implements CallbackAction {
    public final PhoneCredential userInfo;

    public UserInfoAction(PhoneCredential userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public final void dispatch(PhoneAuthCallbacks callbacks, Object... args) {
        callbacks.onCodeSent(this.userInfo);
    }
}
