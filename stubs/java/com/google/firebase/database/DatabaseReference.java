// Stand-in for the Firebase Realtime Database reference (DatabaseReference): a path in the in-memory tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.snapshot.IndexedNode;
import com.google.firebase.database.snapshot.Node;

public class DatabaseReference {
    public final Repo repo;
    /**
     * The path, keys separated by '/', "" for the root.
     */
    public final String path;

    public DatabaseReference(Repo repo, String path) {
        this.repo = repo;
        this.path = path;
    }

    /**
     * The reference of a child path.
     */
    public DatabaseReference child(String path) {
        return new DatabaseReference(repo, FirebaseDatabase.join(this.path, path));
    }

    /**
     * Writes the value here at once (null removes it); the returned task is already complete.
     */
    public Task<Void> setValue(Object value) {
        FirebaseDatabase.put(path, value);
        return PlatformVersion.forResult(null);
    }

    /**
     * Reads the value once: the listener gets the snapshot taken now (or a database error while
     * reads are denied), posted to the main looper.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        final DatabaseError error = FirebaseDatabase.readsDenied() ? new DatabaseError(-3, "Permission denied") : null;
        final DataSnapshot snapshot = error != null ? null
                : new DataSnapshot(IndexedNode.from(new Node(FirebaseDatabase.get(path))), this);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onCancelled(error);
                } else {
                    listener.onDataChange(snapshot);
                }
            }
        });
    }

    @Override
    public String toString() {
        return "/" + path;
    }

    /**
     * Told when a write finishes: error is null on success.
     */
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference reference);
    }
}
