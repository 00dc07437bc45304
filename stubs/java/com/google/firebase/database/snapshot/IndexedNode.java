// Stand-in for the Firebase Realtime Database indexed node (IndexedNode): a node iterable over its children in key order.
package com.google.firebase.database.snapshot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IndexedNode implements Iterable<NamedNode> {
    private final Node node;

    public IndexedNode(Node node) {
        this.node = node;
    }

    public static IndexedNode from(Node node) {
        return new IndexedNode(node);
    }

    public Node getNode() {
        return node;
    }

    @Override
    public Iterator<NamedNode> iterator() {
        List<NamedNode> children = new ArrayList<>();
        Object value = node.getValue();
        if (value instanceof Map) {
            // Children follow the Map's own order; the public class sorts them by key.
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                children.add(new NamedNode(new ChildKey(String.valueOf(entry.getKey())), new Node(entry.getValue())));
            }
        }
        return children.iterator();
    }
}
