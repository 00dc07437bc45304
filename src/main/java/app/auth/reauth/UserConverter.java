package app.auth.reauth;

import com.google.android.gms.internal.firebase_auth.TokenResponse;

import app.platform.core.PlatformApp;
import app.platform.core.auth.account.DefaultUser;

/**
 * Builds the user a token response signs in.
 */
public final class UserConverter {
    private UserConverter() {
    }

    public static DefaultUser toUser(PlatformApp app, TokenResponse response) {
        return new DefaultUser(app, response.uid);
    }
}
