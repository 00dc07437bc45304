// Stand-in for the Google Play services measurement result receiver (a one-shot String handoff).
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class zzk {
    private final CountDownLatch received = new CountDownLatch(1);
    private volatile String value;

    /** Hands the answer over; only the first one counts. */
    public synchronized void zzb(String answer) {
        if (received.getCount() > 0) {
            value = answer;
            received.countDown();
        }
    }

    /** Waits at most millis for the answer; null if none came by then. */
    public String zza(long millis) {
        try {
            return received.await(millis, TimeUnit.MILLISECONDS) ? value : null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
