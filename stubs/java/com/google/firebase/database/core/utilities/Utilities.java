// Stand-in for the Firebase Realtime Database utilities: assertions and completion wrapping.
package b.e.c.m.y.y0;

import b.e.c.m.f_2;

public final class m {

    private m() {
    }

    public static void a(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    /**
     * Wraps a completion listener (null allowed) for a database task.
     */
    public static g a(f_2.a_2 listener) {
        return new g(listener);
    }
}
