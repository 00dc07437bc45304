package app.sdk.core.events;

/**
 * An event carrying one payload.
 */
public final class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
