// Stand-in for the Firebase Realtime Database value listener (ValueEventListener).
package b.e.c.m;

public interface u {
    void a(a_2 snapshot);

    void a(b_2 error);
}
