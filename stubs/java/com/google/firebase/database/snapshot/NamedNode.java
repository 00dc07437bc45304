// Stand-in for a Firebase Realtime Database named node: a child key and its node.
package b.e.c.m.a0;

public class m {
    public final b a;
    public final n b_4;

    public m(b key, n node) {
        this.a = key;
        this.b_4 = node;
    }
}
