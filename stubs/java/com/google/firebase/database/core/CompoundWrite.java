// Stand-in for the Firebase Realtime Database merge (CompoundWrite): values by child path.
package com.google.firebase.database.core;

import java.util.Collections;
import java.util.Map;

public class CompoundWrite {
    public final Map<String, Object> writes;

    public CompoundWrite(Map<String, Object> writes) {
        this.writes = Collections.unmodifiableMap(writes);
    }

    public static CompoundWrite fromValue(Map<String, Object> writes) {
        return new CompoundWrite(writes);
    }
}
