/*
 * Robolectric test for zaa, subclassed by Echo with the descriptor "test.Echo". onTransact must
 * pass a call carrying the matching token to dispatchTransaction and throw SecurityException for
 * any other token. It must answer INTERFACE_TRANSACTION with the descriptor without dispatching.
 * queryLocalInterface must return the binder itself, and zan.zase must be non-null.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** Job 25: zaa checks the descriptor before its subclass sees a call; zan holds a zap. */
@RunWith(RobolectricTestRunner.class)
public class ZaaTest {

    static class Echo extends zaa {
        int calls;

        Echo() {
            super("test.Echo");
        }

        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
            calls++;
            // Reads the int that follows the token and replies with it plus the code, so 41 + 1
            // gives 42.
            reply.writeInt(data.readInt() + code);
            return true;
        }
    }

    private static Parcel call(String token, int value) {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(token);
        p.writeInt(value);
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void enforcesDescriptorAndDispatches() throws Exception {
        Echo echo = new Echo();
        Parcel reply = Parcel.obtain();
        assertTrue(echo.onTransact(1, call("test.Echo", 41), reply, 0));
        reply.setDataPosition(0);
        assertEquals(42, reply.readInt());
        assertThrows(SecurityException.class, () -> echo.onTransact(1, call("other", 41), Parcel.obtain(), 0));
        Parcel described = Parcel.obtain();
        assertTrue(echo.onTransact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), described, 0));
        described.setDataPosition(0);
        assertEquals("test.Echo", described.readString());
        // Only the first call was dispatched: neither the wrong token nor the descriptor query
        // reached Echo.
        assertEquals(1, echo.calls);
        assertSame(echo, echo.queryLocalInterface("test.Echo"));
        assertNotNull(zan.zase);
    }
}
