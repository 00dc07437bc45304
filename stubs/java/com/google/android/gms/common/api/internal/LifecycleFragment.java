// Stand-in for the Play services LifecycleFragment: per-activity holder of tagged lifecycle callbacks.
package com.google.android.gms.common.api.internal;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A plain class kept per activity through application lifecycle callbacks, whereas Play services
 * attaches a headless fragment to the activity.
 */
public class LifecycleFragment implements Application.ActivityLifecycleCallbacks {
    private static final Map<Activity, LifecycleFragment> FRAGMENTS = new WeakHashMap<>();

    private final Activity activity;
    private final Map<String, LifecycleCallback> callbacks = new HashMap<>();

    private LifecycleFragment(Activity activity) {
        this.activity = activity;
    }

    static synchronized LifecycleFragment forActivity(Activity activity) {
        LifecycleFragment fragment = FRAGMENTS.get(activity);
        if (fragment == null) {
            fragment = new LifecycleFragment(activity);
            FRAGMENTS.put(activity, fragment);
            activity.getApplication().registerActivityLifecycleCallbacks(fragment);
        }
        return fragment;
    }

    public Activity getLifecycleActivity() {
        return activity;
    }

    public synchronized <T extends LifecycleCallback> T getCallbackOrNull(String tag, Class<T> type) {
        return type.cast(callbacks.get(tag));
    }

    public synchronized void addCallback(String tag, LifecycleCallback callback) {
        if (callbacks.containsKey(tag)) {
            throw new IllegalArgumentException("LifecycleCallback with tag " + tag + " already added to this fragment.");
        }
        callbacks.put(tag, callback);
    }

    @Override
    public void onActivityStopped(Activity stopped) {
        if (stopped != activity) {
            return;
        }
        ArrayList<LifecycleCallback> current;
        synchronized (this) {
            current = new ArrayList<>(callbacks.values());
        }
        for (LifecycleCallback callback : current) {
            callback.onStop();
        }
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != activity) {
            return;
        }
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        synchronized (LifecycleFragment.class) {
            FRAGMENTS.remove(activity);
        }
    }

    /**
     * Left empty, as are the other hooks below: only stops reach the callbacks here, while the
     * Play services fragment also forwards create, start, resume, save-state and destroy.
     */
    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
