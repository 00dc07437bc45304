package app.sdk.core.events;

/**
 * Takes handlers for published events.
 */
public interface Subscriber {
    void subscribe(EventHandler handler);
}
