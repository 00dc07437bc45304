// Stand-in for AndroidX's NotificationCompat.Builder, built on Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {
    public static class Builder {
        /** Carries the small icon (mNotification.icon). */
        public Notification mNotification = new Notification();
        /** Accent colour. */
        public int mColor;
        /** Content intent. */
        public PendingIntent mContentIntent;
        /** Channel id. */
        public String mChannelId;

        private final Context context;
        private CharSequence title;
        private CharSequence text;
        private boolean autoCancel;
        private Uri sound;

        public Builder(Context context, String channelId) {
            this.context = context;
            mChannelId = channelId;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        /** Builds the notification. */
        @SuppressWarnings("deprecation")
        public Notification build() {
            // This stub uses the two-argument platform builder at every API level, whereas
            // NotificationCompat adapts to older levels.
            Notification.Builder builder = new Notification.Builder(context, mChannelId)
                    .setSmallIcon(mNotification.icon)
                    .setColor(mColor)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setContentIntent(mContentIntent)
                    .setAutoCancel(autoCancel);
            if (sound != null) {
                builder.setSound(sound);
            }
            return builder.build();
        }
    }
}
