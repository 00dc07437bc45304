// Stand-in for the Firebase Auth user implementation; d holds its profile data.
package b.e.c.k.h0;

import android.net.Uri;

import b.e.c.k.q;

public class b0 extends q {
    public final y d;

    public b0(y d) {
        this.d = d;
    }

    @Override
    public Uri j() {
        return d.i == null || d.i.isEmpty() ? null : Uri.parse(d.i);
    }
}
