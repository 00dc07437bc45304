/*
 * Checks that the shared default handler throws NullPointerException for a real event and for null
 * alike.
 */
package app.measurement.listener;

import app.sdk.core.events.Event;

import org.junit.Test;

import static org.junit.Assert.assertThrows;

/** Job 21: the null handler throws for any event. */
public class NullAnalyticsHandlerTest {

    @Test
    public void throwsForAnyEvent() {
        assertThrows(NullPointerException.class, () -> NullAnalyticsHandler.DEFAULT.handle(new Event("x")));
        assertThrows(NullPointerException.class, () -> NullAnalyticsHandler.DEFAULT.handle(null));
    }
}
