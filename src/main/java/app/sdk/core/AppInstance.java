package app.sdk.core;

/**
 * One initialized app, known by its name; instances are compared by identity.
 */
public final class AppInstance {
    public final String name;

    public AppInstance(String name) {
        this.name = name;
    }
}
