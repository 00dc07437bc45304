package app.sdk.core.measurement.listener;

import android.content.Context;

import app.sdk.core.AppInstance;
import app.sdk.core.events.Subscriber;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The analytics connector of one app: getInstance gives the same object for the same AppInstance.
 */
public final class AnalyticsConnector {
    private static final Map<AppInstance, AnalyticsConnector> INSTANCES = new ConcurrentHashMap<>();

    public final AppInstance app;
    public final Context context;
    public final Subscriber subscriber;

    private AnalyticsConnector(AppInstance app, Context context, Subscriber subscriber) {
        this.app = app;
        this.context = context;
        this.subscriber = subscriber;
    }

    /**
     * Returns the connector made by the first call for this app; later calls get it back whatever
     * context and subscriber they pass. Throws NullPointerException if any argument is null.
     */
    public static AnalyticsConnector getInstance(AppInstance app, Context context, Subscriber subscriber) {
        Objects.requireNonNull(app, "app");
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(subscriber, "subscriber");
        return INSTANCES.computeIfAbsent(app, key -> new AnalyticsConnector(key, context, subscriber));
    }
}
