// Stand-in for the Play services Task implementation (result or failure, and a listener queue).
package com.google.android.gms.tasks;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a single outcome behind its own lock and hands it to the listener entries queued in zzx
 * once complete; unlike Play services, this stub has no cancelled state.
 */
public final class zzu<T> extends Task<T> {
    public final zzr<T> zzx = new zzr<>();
    private boolean complete;
    private T result;
    private Exception exception;

    @Override
    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // This stub throws a plain RuntimeException wrapping the failure, where Play services
            // throws its RuntimeExecutionException.
            throw new RuntimeException(exception);
        }
        return result;
    }

    @Override
    public synchronized <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        if (complete && exceptionType.isInstance(exception)) {
            throw exceptionType.cast(exception);
        }
        return getResult();
    }

    @Override
    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Completes with a result; a task completes only once.
     */
    public void setResult(T value) {
        synchronized (this) {
            checkNotComplete();
            result = value;
            complete = true;
        }
        zze();
    }

    public void setException(Exception e) {
        if (e == null) {
            throw new NullPointerException("Exception must not be null");
        }
        synchronized (this) {
            checkNotComplete();
            exception = e;
            complete = true;
        }
        zze();
    }

    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    /**
     * Delivers to the queued listeners if the task is complete; otherwise they keep waiting.
     */
    public void zze() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        zzx.zza(this);
    }

    /**
     * Cancels the listener entries it holds when the activity behind its fragment stops.
     */
    public static class zza extends LifecycleCallback {
        private final List<zzi<?>> entries = new ArrayList<>();

        public zza(LifecycleFragment fragment) {
            super(fragment);
            fragment.addCallback("TaskOnStopCallback", this);
        }

        public <R> void zzb(zzi<R> entry) {
            synchronized (entries) {
                entries.add(entry);
            }
        }

        @Override
        public void onStop() {
            synchronized (entries) {
                for (zzi<?> entry : entries) {
                    entry.cancel();
                }
                entries.clear();
            }
        }
    }
}
