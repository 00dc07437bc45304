// Stand-in for the Firebase Auth user profile data: c uid, e display name, h email, i photo URL.
package b.e.c.k.h0;

public class y {
    public final String c;
    public final String e;
    public final String h;
    public final String i;

    public y(String uid, String displayName, String email, String photoUrl) {
        this.c = uid;
        this.e = displayName;
        this.h = email;
        this.i = photoUrl;
    }
}
