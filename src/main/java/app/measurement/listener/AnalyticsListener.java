/*
 * Callback contract for logged events and user property changes, each tagged with an origin.
 */
package app.measurement.listener;

import android.os.Bundle;

public interface AnalyticsListener {
    
    void logEvent(String origin, String name, Bundle params);

    void setUserProperty(String origin, String name, Object value);
}
