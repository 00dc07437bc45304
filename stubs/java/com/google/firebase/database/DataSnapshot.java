// Stand-in for the Firebase Realtime Database snapshot (DataSnapshot): the value at a reference when it was read.
package com.google.firebase.database;

import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;
import com.google.firebase.database.snapshot.IndexedNode;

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

    /**
     * The value converted to the given class, as the class mapper does it.
     */
    public <T> T getValue(Class<T> valueType) {
        return CustomClassMapper.convertToCustomClass(getValue(), valueType);
    }
}
