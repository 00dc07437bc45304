// Stand-in for the Firebase Realtime Database node (Node): a copied value from the tree.
package com.google.firebase.database.snapshot;

import java.util.Map;

public class Node {
    private final Object value;

    public Node(Object value) {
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
    public int getChildCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    /**
     * The node at a child path.
     */
    public Node getChild(String path) {
        Object node = value;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
        }
        return new Node(node);
    }
}
