// Stand-in for the Play services LifecycleActivity: wraps the activity whose lifecycle is followed.
package com.google.android.gms.common.api.internal;

import android.app.Activity;

public class LifecycleActivity {
    private final Activity activity;

    public LifecycleActivity(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("Activity must not be null");
        }
        this.activity = activity;
    }

    public Activity asActivity() {
        return activity;
    }
}
