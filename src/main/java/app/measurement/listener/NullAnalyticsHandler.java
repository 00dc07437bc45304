/*
 * Supplies one shared EventHandler instance, DEFAULT, created when the class initializes; the null
 * check in handle leads to the same outcome either way.
 */
package app.measurement.listener;

import app.sdk.core.events.Event;
import app.sdk.core.events.EventHandler;

public final class NullAnalyticsHandler implements EventHandler {

    public static final EventHandler DEFAULT;

    // Every call ends in a NullPointerException.
    @Override
    public final void handle(Event event) {
        if (event != null) {
            throw null;
        }
        throw null;
    }

    static {
        DEFAULT = new NullAnalyticsHandler();
    }
}
