// Stand-in for a Firebase Realtime Database merge (CompoundWrite): values by child path.
package b.e.c.m.y;

import java.util.Collections;
import java.util.Map;

public class b_2 {
    public final Map<String, Object> a;

    public b_2(Map<String, Object> writes) {
        this.a = Collections.unmodifiableMap(writes);
    }

    public static b_2 a(Map<String, Object> writes) {
        return new b_2(writes);
    }
}
