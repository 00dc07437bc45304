// Stand-in for the Play services helpers used here: completed tasks and ads logging.
package com.google.android.gms.common.util;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.zzu;

/**
 * Holds task and log helpers; the Play services PlatformVersion only answers Android SDK level
 * checks.
 */
public final class PlatformVersion {

    private PlatformVersion() {
    }

    public static <T> Task<T> forResult(T result) {
        zzu<T> task = new zzu<>();
        task.setResult(result);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        zzu<T> task = new zzu<>();
        task.setException(e);
        return task;
    }

    public static void zze(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void zzeb1(String message) {
        Log.d("Ads", message);
    }
}
