// Stand-in for the Play services task listener queue: entries wait until the task is flushed.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;

public final class zzr<T> {
    private final ArrayDeque<zzi<T>> queue = new ArrayDeque<>();

    public void zza(zzi<T> entry) {
        synchronized (queue) {
            queue.add(entry);
        }
    }

    /**
     * Hands the task to every queued entry once, emptying the queue.
     */
    public void zza(Task<T> task) {
        while (true) {
            zzi<T> entry;
            synchronized (queue) {
                entry = queue.poll();
            }
            if (entry == null) {
                return;
            }
            entry.onComplete(task);
        }
    }
}
