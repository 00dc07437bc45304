package app.sdk.core;

/**
 * Checked base of the SDK's errors; it carries only a message.
 */
public class CoreException extends Exception {

    public CoreException(String message) {
        super(message);
    }
}
