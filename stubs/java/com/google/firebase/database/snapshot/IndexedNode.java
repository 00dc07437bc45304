// Stand-in for a Firebase Realtime Database indexed node: a node iterable over its children in key order.
package b.e.c.m.a0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class i implements Iterable<m> {
    public final n c;

    public i(n node) {
        this.c = node;
    }

    public static i b(n node) {
        return new i(node);
    }

    @Override
    public Iterator<m> iterator() {
        List<m> children = new ArrayList<>();
        Object value = c.getValue();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new m(new b(String.valueOf(entry.getKey())), new n(entry.getValue())));
            }
        }
        return children.iterator();
    }
}
