// Stand-in for the Play services LifecycleCallback: a tagged callback told when its activity stops.
package com.google.android.gms.common.api.internal;

public class LifecycleCallback {
    protected final LifecycleFragment mLifecycleFragment;

    protected LifecycleCallback(LifecycleFragment fragment) {
        this.mLifecycleFragment = fragment;
    }

    /**
     * The one fragment kept for this activity, created on first use.
     */
    public static LifecycleFragment getFragment(LifecycleActivity activity) {
        return LifecycleFragment.forActivity(activity.asActivity());
    }

    public void onStop() {
    }
}
