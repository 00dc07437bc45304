package app.platform.core.auth;

/**
 * A signed-in user of the app.
 */
public abstract class AppUser {
    public abstract String getUid();
}
