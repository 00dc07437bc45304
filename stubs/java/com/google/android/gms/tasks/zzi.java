// Stand-in for the Play services task listener entry: runs an OnCompleteListener on its executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class zzi<T> {
    public final Executor executor;
    private OnCompleteListener<T> listener;

    public zzi(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Hands the completed task to the listener on the executor, unless cancelled by then.
     */
    public void onComplete(final Task<T> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                OnCompleteListener<T> target;
                synchronized (zzi.this) {
                    target = listener;
                }
                if (target != null) {
                    target.onComplete(task);
                }
            }
        });
    }

    public synchronized void cancel() {
        listener = null;
    }
}
