// Stand-in for the FCM service: a started Intent with extra "token" is a new token, else extras "title"/"body" make a message.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import b.e.c.v.b_2;

public class FirebaseMessagingService extends Service {

    /**
     * Called with a new registration token.
     */
    public void a(String token) {
    }

    /**
     * Called with each message received.
     */
    public void a(b_2 message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String token = intent.getStringExtra("token");
            if (token != null) {
                a(token);
            } else {
                a(new b_2(intent.getStringExtra("title"), intent.getStringExtra("body")));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
