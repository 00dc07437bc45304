// Stand-in for the Firebase Realtime Database update parser: checks an update's keys and plain values.
package b.e.c.m.y.y0;

import java.util.Map;
import java.util.TreeMap;

import b.e.c.m.i;

public final class n {

    private n() {
    }

    /**
     * The update for the node at path: child path (keys may hold slashes) to plain value.
     */
    public static Map<String, Object> a(String path, Map<?, ?> update) {
        Map<String, Object> parsed = new TreeMap<>();
        for (Map.Entry<?, ?> entry : update.entrySet()) {
            String key = i.join("", String.valueOf(entry.getKey()));
            if (key.isEmpty()) {
                throw new IllegalArgumentException("Path '/" + path + "' has an empty key in an update");
            }
            parsed.put(key, b.e.c.m.y.y0.o.a_2.c(entry.getValue()));
        }
        return parsed;
    }
}
