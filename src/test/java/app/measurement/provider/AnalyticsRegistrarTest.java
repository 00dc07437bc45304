/*
 * Checks that the registrar's factory builds a connector from the app, context and subscriber
 * found in a component container. Asked again for the same app instance, it returns the connector
 * already built.
 */
package app.measurement.provider;

import android.content.Context;

import app.sdk.core.AppInstance;
import app.sdk.core.component.ComponentContainer;
import app.sdk.core.events.Subscriber;
import app.sdk.core.measurement.listener.AnalyticsConnector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;

/** Job 21: the registrar builds one connector per app from the container. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsRegistrarTest {

    /**
     * Registers all three dependencies the factory reads; the subscriber ignores every event it
     * gets.
     */
    private static Object create(AppInstance app) {
        return AnalyticsRegistrar.FACTORY.create(new ComponentContainer().register(AppInstance.class, app)
                .register(Context.class, RuntimeEnvironment.getApplication()).register(Subscriber.class, h -> {}));
    }

    @Test
    public void buildsOneConnectorPerApp() {
        AppInstance app = new AppInstance("main");
        AnalyticsConnector first = (AnalyticsConnector) create(app);
        assertSame(app, first.app);
        assertSame(RuntimeEnvironment.getApplication(), first.context);
        // Caching follows the app object: the same instance gives the same connector, while a new
        // instance with the same name gets a new one.
        assertSame(first, create(app));
        assertNotSame(first, create(new AppInstance("main")));
        // A container holding only the app, without context or subscriber, makes the factory throw
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> AnalyticsRegistrar.FACTORY.create(
                new ComponentContainer().register(AppInstance.class, new AppInstance("bare"))));
    }
}
