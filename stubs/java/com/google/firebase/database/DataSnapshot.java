// Stand-in for the Firebase Realtime Database snapshot (DataSnapshot): the value at a reference when it was read.
package com.google.firebase.database;

import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

public class DataSnapshot {
    public final IndexedNode node;
    public final DatabaseReference reference;

    public DataSnapshot(IndexedNode node, DatabaseReference reference) {
        this.node = node;
        this.reference = reference;
    }

    /**
     * Whether anything is stored here.
     */
    public boolean exists() {
        return node.getNode().getValue() != null;
    }

    /**
     * The snapshot of a child path.
     */
    public DataSnapshot child(String path) {
        return new DataSnapshot(IndexedNode.from(node.getNode().getChild(path)), reference.child(path));
    }

    /**
     * The value: a Map, String, Long, Double or Boolean, or null.
     */
    public Object getValue() {
        return node.getNode().getValue();
    }
}
