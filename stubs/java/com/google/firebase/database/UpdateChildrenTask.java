// Stand-in for the Firebase Realtime Database update task: merges children into the node at a reference.
package com.google.firebase.database;

import com.google.firebase.database.core.CompoundWrite;
import com.google.firebase.database.core.utilities.CompletionWrapper;

import java.util.Map;

public class UpdateChildrenTask implements Runnable {
    public final DatabaseReference reference;
    public final CompoundWrite merge;
    public final CompletionWrapper completion;
    public final Map values;

    public UpdateChildrenTask(DatabaseReference reference, CompoundWrite merge, CompletionWrapper completion, Map values) {
        this.reference = reference;
        this.merge = merge;
        this.completion = completion;
        this.values = values;
    }

    /**
     * Writes every child path of the merge below the reference, then reports completion.
     */
    @Override
    public void run() {
        synchronized (FirebaseDatabase.class) {
            for (Map.Entry<String, Object> write : merge.writes.entrySet()) {
                FirebaseDatabase.put(FirebaseDatabase.join(reference.path, write.getKey()), write.getValue());
            }
        }
        completion.onComplete(null, reference);
    }
}
