/*
 * Turns each incoming Firebase push message that carries a notification payload into a local
 * notification that opens MainActivity when tapped. A NotificationHelper is created per message
 * and its context, builder and notification manager fields are filled in during the call before
 * the notification is posted. On Android O and later a high-importance channel "1" with lights and
 * vibration is registered first. Every notification uses id 0, so a new message replaces the one
 * still shown.
 */
package com.draveno.smartbucks.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import app.spin.notify.NotificationHelper;

import com.draveno.smartbucks.MainActivity;
import com.draveno.smartbucks.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

public class FirebaseMessage extends FirebaseMessagingService {
    /**
     * The refreshed registration token is not stored or sent anywhere.
     */
    @Override
    public void onNewToken(String token) {
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (message.getNotification() == null) {
            // A data-only message has no title or body to show.
            return;
        }
        NotificationHelper notificationHelper = new NotificationHelper(this);
        // The null check above means requireNonNull cannot throw here; title and body themselves
        // may still be null.
        String title = Objects.requireNonNull(message.getNotification()).getTitle();
        String body = message.getNotification().getBody();
        Intent intent = new Intent(notificationHelper.context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every message and
        // updates it in place; Android 12 and later refuse one without a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(notificationHelper.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Channel id "1" must match the channel created below, or Android O and later will not
        // show the notification.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationHelper.context, "1");
        notificationHelper.builder = builder;
        // Small icon, colour and content intent are written straight into builder fields rather
        // than through the setters.
        builder.mNotification.icon = R.mipmap.ic_launcher;
        builder.mColor = 16777215;
        builder.setContentTitle(title);
        builder.setContentText(body);
        // The notification stays in the shade after it is tapped.
        builder.setAutoCancel(false);
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
        builder.mContentIntent = pendingIntent;
        notificationHelper.notificationManager = (NotificationManager) notificationHelper.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change its importance, so
            // repeating this per message is harmless.
            NotificationChannel channel = new NotificationChannel("1", "1", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            // Values alternate wait and vibrate durations in milliseconds, starting with a 100 ms
            // wait.
            channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
            notificationHelper.builder.mChannelId = "1";
            notificationHelper.notificationManager.createNotificationChannel(channel);
        }
        notificationHelper.notificationManager.notify(0, notificationHelper.builder.build());
    }
}
