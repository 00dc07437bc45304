/*
 * Holds a Context for notification work; the constructor sets only context, so notificationManager
 * and builder stay null until assigned.
 */
package app.spin.notify;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public class NotificationHelper {
    public Context context;
    public NotificationManager notificationManager;
    public NotificationCompat.Builder builder;

    public NotificationHelper(Context context) {
        this.context = context;
    }
}
