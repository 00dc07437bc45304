// Stand-in for the Firebase Realtime Database reference: a path in the in-memory tree.
package b.e.c.m;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Task;

public class f_2 {
    public final b.e.c.m.y.n a;
    /**
     * The path, keys separated by '/', "" for the root.
     */
    public final String b_4;

    public f_2(b.e.c.m.y.n repo, String path) {
        this.a = repo;
        this.b_4 = path;
    }

    /**
     * The reference of a child path.
     */
    public f_2 a(String path) {
        return new f_2(a, i.join(b_4, path));
    }

    /**
     * Writes the value here at once (null removes it); the returned task is already complete.
     */
    public Task<Void> a(Object value) {
        i.put(b_4, value);
        return PlatformVersion.forResult(null);
    }

    /**
     * Reads the value once: the listener gets the snapshot taken now (or a database error while
     * reads are denied), posted to the main looper.
     */
    public void a(final u listener) {
        final b_2 error = i.readsDenied() ? new b_2(-3, "Permission denied") : null;
        final b.e.c.m.a_2 snapshot = error != null ? null
                : new b.e.c.m.a_2(b.e.c.m.a0.i.b(new b.e.c.m.a0.n(i.get(b_4))), this);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.a(error);
                } else {
                    listener.a(snapshot);
                }
            }
        });
    }

    @Override
    public String toString() {
        return "/" + b_4;
    }

    /**
     * Told when a write finishes: error is null on success.
     */
    public interface a_2 {
        void a(b_2 error, f_2 reference);
    }
}
