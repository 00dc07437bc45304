package app.platform.core.auth.account;

import com.google.android.gms.internal.firebase_auth.TokenResponse;

/**
 * Told of the user a reauthentication refreshed.
 */
public interface UserUpdateCallback {
    void onUserUpdated(TokenResponse response, DefaultUser user);
}
