package app.platform.core;

/**
 * The app instance an auth operation and its users belong to.
 */
public class PlatformApp {
    public final String name;

    public PlatformApp(String name) {
        this.name = name;
    }
}
