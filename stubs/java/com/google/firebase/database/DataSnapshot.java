// Stand-in for the Firebase Realtime Database snapshot: the value at a reference when it was read.
package b.e.c.m;

public class a_2 {
    public final b.e.c.m.a0.i a;
    public final f_2 b_4;

    public a_2(b.e.c.m.a0.i node, f_2 reference) {
        this.a = node;
        this.b_4 = reference;
    }

    /**
     * Whether anything is stored here.
     */
    public boolean a() {
        return a.c.getValue() != null;
    }

    /**
     * The snapshot of a child path.
     */
    public a_2 a(String path) {
        return new a_2(b.e.c.m.a0.i.b(a.c.a(path)), b_4.a(path));
    }

    /**
     * The value: a Map, String, Long, Double or Boolean, or null.
     */
    public Object b() {
        return a.c.getValue();
    }
}
