package app.platform.core.auth.account;

import com.google.android.gms.internal.firebase_auth.AuthRequestData;

/**
 * Told of the user a reauthentication refreshed.
 */
public interface UserUpdateCallback {
    void onUserUpdated(AuthRequestData request, DefaultUser user);
}
