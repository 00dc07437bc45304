// Stand-in for a Firebase Realtime Database child key; c is the key.
package b.e.c.m.a0;

public class b {
    public final String c;

    public b(String key) {
        this.c = key;
    }
}
