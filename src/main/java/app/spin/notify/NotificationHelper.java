package app.spin.notify;

import a.h.d.i;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Holds the context for building notifications; only the context is set by the constructor.
 */
public class NotificationHelper {
    public Context context;
    public NotificationManager notificationManager;
    public i builder;

    public NotificationHelper(Context context) {
        this.context = context;
    }
}
