package app.sdk.core.events;

public interface EventHandler {
    void handle(Event event);
}
