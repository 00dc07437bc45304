package app.sdk.core.component;

/**
 * Builds a component from the dependencies registered in a container.
 */
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
