// Stand-in for AndroidX's NotificationCompat.Builder (obfuscated a.h.d.i), built on Notification.Builder.
package a.h.d;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class i {
    /** Carries the small icon (N.icon). */
    public Notification N = new Notification();
    /** Accent colour. */
    public int C;
    /** Content intent. */
    public PendingIntent f;
    /** Channel id. */
    public String I;

    private final Context context;
    private CharSequence title;
    private CharSequence text;
    private boolean autoCancel;
    private Uri sound;

    public i(Context context, String channelId) {
        this.context = context;
        I = channelId;
    }

    public i b(CharSequence title) {
        this.title = title;
        return this;
    }

    public i a(CharSequence text) {
        this.text = text;
        return this;
    }

    public i a(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public i a(Uri sound) {
        this.sound = sound;
        return this;
    }

    /** Builds the notification. */
    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = new Notification.Builder(context, I)
                .setSmallIcon(N.icon)
                .setColor(C)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(f)
                .setAutoCancel(autoCancel);
        if (sound != null) {
            builder.setSound(sound);
        }
        return builder.build();
    }
}
