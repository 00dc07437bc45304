// Stand-in for the Firebase Realtime Database completion wrapper: reports to its listener on the main looper.
package com.google.firebase.database.core.utilities;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

public class CompletionWrapper {
    public final DatabaseReference.CompletionListener listener;

    public CompletionWrapper(DatabaseReference.CompletionListener listener) {
        this.listener = listener;
    }

    /**
     * Posts the outcome (error null on success) to the listener, if there is one.
     */
    public void onComplete(final DatabaseError error, final DatabaseReference reference) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(error, reference);
            }
        });
    }
}
