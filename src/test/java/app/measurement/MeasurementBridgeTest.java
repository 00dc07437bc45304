/*
 * Checks that the bridge passes each call to the measurement client and returns the client's
 * answers. With a direct executor, writes take effect at once and queries see them. With a queued
 * executor, writes wait until the queue is run, and a query made before then returns null.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;

/** Job 21: the bridge forwards calls and queries to the measurement client. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementBridgeTest {

    @Test
    public void forwardsCallsAndAnswers() {
        // Runnable::run executes work on the calling thread, so each forwarded call lands before
        // the next line runs.
        zzx d = new zzx("app-1", Runnable::run);
        MeasurementBridge b = new MeasurementBridge(d);
        Bundle p = new Bundle();
        b.zza("app", "open", p);
        b.zzb("fcm", "push", new Bundle());
        // The same Bundle object reaches the client, not a copy.
        assertSame(p, d.events.get(0).params);
        assertEquals("push", b.zzb());
        assertEquals("fcm", b.zzc());
        assertEquals("app-1", b.zzd());
        assertEquals(d.zza(), b.zza());
        b.zza("app", "level", 5);
        b.zza("app", "_internal", 1);
        // Of the two properties set, only "level" comes back for this query; "_internal" is left
        // out.
        assertEquals(Collections.singletonMap("level", 5), b.zza("app", null, false));
        b.zzb("app");
        b.zza("app");
        b.zza("app");
        // After one zzb call and two zza calls with the same origin, the count is 2.
        assertEquals(2, b.zzc("app"));
        Bundle c = new Bundle();
        c.putString("origin", "app");
        c.putString("name", "n");
        b.zza(c);
        assertEquals(Collections.singletonList(c), b.zza("app", "n"));
    }

    @Test
    public void queuedCallsWaitForTheExecutorAndQueriesTimeOut() {
        List<Runnable> queue = new ArrayList<>();
        zzx d = new zzx("app-1", queue::add);
        MeasurementBridge b = new MeasurementBridge(d);
        b.zzb("fcm", "push", new Bundle());
        assertTrue(d.events.isEmpty());
        // The query gives up and returns null while the forwarded write is still queued.
        assertNull(b.zzc());
        queue.forEach(Runnable::run);
        assertEquals("push", d.events.get(0).name);
    }
}
