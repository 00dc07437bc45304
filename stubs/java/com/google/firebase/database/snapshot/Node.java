// Stand-in for a Firebase Realtime Database node: a copied value from the tree.
package b.e.c.m.a0;

import java.util.Map;

public class n {
    private final Object value;

    public n(Object value) {
        this.value = value;
    }

    /**
     * A Map for inner nodes, String, Long, Double or Boolean for leaves, null for an empty node.
     */
    public Object getValue() {
        return value;
    }

    /**
     * The number of children.
     */
    public int d() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /**
     * The node at a child path.
     */
    public n a(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
        }
        return new n(node);
    }
}
