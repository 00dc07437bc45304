// Stand-in for the Firebase Realtime Database validation (Validation): checks an update's keys and plain values.
package com.google.firebase.database.core.utilities;

import java.util.Map;
import java.util.TreeMap;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

public final class Validation {

    private Validation() {
    }

    /**
     * The update for the node at path: child path (keys may hold slashes) to plain value.
     */
    public static Map<String, Object> parseAndValidateUpdate(String path, Map<?, ?> update) {
        Map<String, Object> parsed = new TreeMap<>();
        for (Map.Entry<?, ?> entry : update.entrySet()) {
            String key = FirebaseDatabase.join("", String.valueOf(entry.getKey()));
            if (key.isEmpty()) {
                throw new IllegalArgumentException("Path '/" + path + "' has an empty key in an update");
            }
            parsed.put(key, CustomClassMapper.convertToPlainJavaTypes(entry.getValue()));
        }
        return parsed;
    }
}
