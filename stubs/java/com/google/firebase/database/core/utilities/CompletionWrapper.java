// Stand-in for a Firebase Realtime Database completion wrapper: reports to its listener on the main looper.
package b.e.c.m.y.y0;

import android.os.Handler;
import android.os.Looper;

import b.e.c.m.b_2;
import b.e.c.m.f_2;

public class g {
    public final f_2.a_2 a;

    public g(f_2.a_2 listener) {
        this.a = listener;
    }

    /**
     * Posts the outcome (error null on success) to the listener, if there is one.
     */
    public void a(final b_2 error, final f_2 reference) {
        if (a == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                a.a(error, reference);
            }
        });
    }
}
