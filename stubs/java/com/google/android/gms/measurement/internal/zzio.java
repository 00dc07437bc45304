// Stand-in for the Google Play services measurement SDK's client interface.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzio {
    /** Logs an event. */
    void zza(String origin, String name, Bundle params);

    /** Queued: logs an event when the task runs. */
    void zzb(String origin, String name, Bundle params);

    /** Sets a user property; a null value removes it. */
    void zza(String origin, String field, Object value);

    /** User properties of the origin: all when name is null, else that one; names starting with _ only if includeInternal. */
    Map<String, Object> zza(String origin, String name, boolean includeInternal);

    /** Queued: stores a conditional property Bundle under its "origin" and "name" strings. */
    void zza(Bundle params);

    /** Conditional properties of the origin: all when name is null, else those with that name. */
    List<Bundle> zza(String origin, String name);

    /** Queued: adds one to the origin's count. */
    void zza(String origin);

    /** Queued: takes one from the origin's count, not below zero. */
    void zzb(String origin);

    /** The origin's count. */
    int zzc(String origin);

    /** The current time in milliseconds. */
    long zze();

    /** The app instance id. */
    String zza();

    /** Name of the last logged event, or null. */
    String zzb();

    /** Origin of the last logged event, or null. */
    String zzc();

    /** The app id. */
    String zzd();
}
