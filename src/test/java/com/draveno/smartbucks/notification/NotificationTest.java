/*
 * Robolectric test for the FirebaseMessage service. deliver() feeds an intent straight to
 * onStartCommand and returns every notification the shadow NotificationManager has recorded, so
 * the count builds up across calls within one test. An intent with only a "data" extra must post
 * nothing. An intent with "title" and "body" extras must post a notification on channel "1"
 * showing those texts, with an immutable content intent that opens MainActivity in a new task.
 */
package com.draveno.smartbucks.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.draveno.smartbucks.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 17: a pushed message becomes a notification on channel "1" that opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    private FirebaseMessage service;
    private NotificationManager manager;

    @Before
    public void setUp() {
        service = Robolectric.buildService(FirebaseMessage.class).create().get();
        manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private List<Notification> deliver(Intent message) {
        // Flags 0 and start id 1 are fixed; the message itself travels as intent extras.
        service.onStartCommand(message, 0, 1);
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void messageBecomesNotificationOpeningMain() {
        // No title or body, so nothing may be posted. This also makes the later size of 1 mean the
        // second delivery posted exactly one notification.
        assertEquals(0, deliver(new Intent().putExtra("data", "x")).size());
        List<Notification> all = deliver(new Intent().putExtra("title", "Bonus").putExtra("body", "Double coins today"));
        assertEquals(1, all.size());
        Notification n = all.get(0);
        assertEquals("Bonus", shadowOf(n).getContentTitle().toString());
        assertEquals("Double coins today", shadowOf(n).getContentText().toString());
        assertEquals("1", n.getChannelId());
        assertNotNull(manager.getNotificationChannel("1"));
        assertTrue(shadowOf(n.contentIntent).isActivityIntent());
        assertTrue(shadowOf(n.contentIntent).isImmutable());
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
