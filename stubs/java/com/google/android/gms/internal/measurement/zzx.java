// Stand-in for the Google Play services measurement client (kept in memory, no network).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Records logged events in order, user properties and conditional-property Bundles per origin, and
 * per-origin counts; every method touching these collections is synchronized on the instance. A
 * null user-property value removes the key, a new conditional property drops earlier ones sharing
 * its non-null name, and counts stop at zero. The newest event answers the last-name and
 * last-origin queries.
 */
public class zzx {
    /** One logged event; params is the Bundle as handed in, not a copy. */
    public static final class LoggedEvent {
        public final String origin;
        public final String name;
        public final Bundle params;

        LoggedEvent(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }
    }

    /** Runs the tasks that MeasurementBridge queues. */
    public final Executor zzd;
    public final List<LoggedEvent> events = new ArrayList<>();
    public final Map<String, Map<String, Object>> userProperties = new HashMap<>();
    public final Map<String, List<Bundle>> conditionalProperties = new HashMap<>();
    public final Map<String, Integer> counts = new HashMap<>();
    private final String appId;
    private final String appInstanceId = UUID.randomUUID().toString();

    public zzx(String appId, Executor executor) {
        this.appId = appId;
        this.zzd = executor;
    }

    public synchronized void zza(String origin, String name, Bundle params) {
        events.add(new LoggedEvent(origin, name, params));
    }

    public synchronized void zza(String origin, String field, Object value) {
        Map<String, Object> properties = userProperties.get(origin);
        if (properties == null) {
            properties = new HashMap<>();
            userProperties.put(origin, properties);
        }
        if (value == null) {
            properties.remove(field);
        } else {
            properties.put(field, value);
        }
    }

    public synchronized Map<String, Object> zza(String origin, String name, boolean includeInternal) {
        Map<String, Object> result = new HashMap<>();
        Map<String, Object> properties = userProperties.get(origin);
        if (properties != null) {
            for (Map.Entry<String, Object> entry : properties.entrySet()) {
                String key = entry.getKey();
                if ((name == null || name.equals(key)) && (includeInternal || !key.startsWith("_"))) {
                    result.put(key, entry.getValue());
                }
            }
        }
        return result;
    }

    public synchronized void zza(Bundle params) {
        String origin = params.getString("origin");
        String name = params.getString("name");
        List<Bundle> list = conditionalProperties.get(origin);
        if (list == null) {
            list = new ArrayList<>();
            conditionalProperties.put(origin, list);
        }
        for (int i = list.size() - 1; i >= 0; i--) {
            if (name != null && name.equals(list.get(i).getString("name"))) {
                list.remove(i);
            }
        }
        list.add(params);
    }

    public synchronized List<Bundle> zzb(String origin, String name) {
        List<Bundle> result = new ArrayList<>();
        List<Bundle> list = conditionalProperties.get(origin);
        if (list != null) {
            for (Bundle property : list) {
                if (name == null || name.equals(property.getString("name"))) {
                    result.add(property);
                }
            }
        }
        return result;
    }

    public synchronized void zza(String origin) {
        counts.put(origin, zzd(origin) + 1);
    }

    public synchronized void zzb(String origin) {
        int count = zzd(origin);
        if (count > 0) {
            counts.put(origin, count - 1);
        }
    }

    public synchronized int zzd(String origin) {
        Integer count = counts.get(origin);
        return count == null ? 0 : count;
    }

    public long zze() {
        return System.currentTimeMillis();
    }

    public String zza() {
        return appInstanceId;
    }

    public synchronized String zzb() {
        return events.isEmpty() ? null : events.get(events.size() - 1).name;
    }

    public synchronized String zzc() {
        return events.isEmpty() ? null : events.get(events.size() - 1).origin;
    }

    public String zzd() {
        return appId;
    }
}
