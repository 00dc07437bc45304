// Stand-in for the Firebase Realtime Database update task: merges children into the node at a reference.
package b.e.c.m;

import java.util.Map;

public class e_2 implements Runnable {
    public final f_2 a;
    public final b.e.c.m.y.b_2 b;
    public final b.e.c.m.y.y0.g c;
    public final Map d;

    public e_2(f_2 reference, b.e.c.m.y.b_2 merge, b.e.c.m.y.y0.g completion, Map values) {
        this.a = reference;
        this.b = merge;
        this.c = completion;
        this.d = values;
    }

    /**
     * Writes every child path of the merge below the reference, then reports completion.
     */
    @Override
    public void run() {
        synchronized (i.class) {
            for (Map.Entry<String, Object> write : b.a.entrySet()) {
                i.put(i.join(a.b_4, write.getKey()), write.getValue());
            }
        }
        c.a(null, a);
    }
}
