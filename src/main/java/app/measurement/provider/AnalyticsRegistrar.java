/*
 * ComponentFactory whose single shared FACTORY, made at class initialization, builds an
 * AnalyticsConnector from the AppInstance, Context and Subscriber it pulls from the given
 * container.
 */
package app.measurement.provider;

import android.content.Context;

import app.sdk.core.AppInstance;
import app.sdk.core.component.ComponentContainer;
import app.sdk.core.component.ComponentFactory;
import app.sdk.core.events.Subscriber;
import app.sdk.core.measurement.listener.AnalyticsConnector;

public final class AnalyticsRegistrar implements ComponentFactory {

    public static final ComponentFactory FACTORY;
    
    @Override
    public final Object create(ComponentContainer container) {
        // All three dependencies are looked up again on each create call.
        return AnalyticsConnector.getInstance(container.get(AppInstance.class),
                container.get(Context.class),
                container.get(Subscriber.class));
    }

    static {
        FACTORY = new AnalyticsRegistrar();
    }
}
