package app.auth.reauth;

import auth.credential.PhoneAuthCallbacks;

/**
 * Action that signals a timeout to phone auth callbacks with the stored provider id.
 */
public final class ProviderIdAction implements CallbackAction {
    public final String providerId;

    public ProviderIdAction(String providerId) {
        this.providerId = providerId;
    }

    @Override
    public final void dispatch(PhoneAuthCallbacks callbacks, Object... args) {
        callbacks.onTimeout(this.providerId);
    }
}
