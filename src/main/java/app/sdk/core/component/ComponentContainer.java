package app.sdk.core.component;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds one registered instance per type for component factories to look up.
 */
public final class ComponentContainer {
    private final ConcurrentHashMap<Class<?>, Object> components = new ConcurrentHashMap<>();

    public <T> ComponentContainer register(Class<T> type, T instance) {
        components.put(type, instance);
        return this;
    }

    /** Returns the instance registered for the type, or null when there is none. */
    public <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }
}
