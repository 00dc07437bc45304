/*
 * Tests AdMetadataForwarder against a real AdView under Robolectric. Each test swaps the view's
 * zzabs.zzbrh supplier between calls and records every bundle the zzasn listener receives in one
 * shared list. The expected path is: the supplier's result reaches the listener unchanged, an
 * empty bundle arrives when the supplier throws or is absent, and nothing is called when the
 * listener or the view is null.
 */
package app.ads.adapter;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.zzasn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

/** Job 23: the forwarder hands the ad metadata to the adapter's listener. */
@RunWith(RobolectricTestRunner.class)
public class AdMetadataForwarderTest {
    private final AdView view = new AdView(RuntimeEnvironment.getApplication(), null);
    private final List<Bundle> got = new ArrayList<>();

    private void change(zzasn listener) {
        // Each call builds a fresh adapter and forwarder around the shared view, so a test changes
        // the supplier first and then calls this to see the effect.
        new AdMetadataForwarder(new AbstractAdViewAdapter(view, listener)).onAdMetadataChanged();
    }

    @Test
    public void forwardsMetadataOrAnEmptyBundle() {
        Bundle meta = new Bundle();
        meta.putString("k", "v");
        view.zzabs.zzbrh = () -> meta;
        change(new zzasn(got::add));
        // assertSame rather than equals: the listener must get the very bundle the supplier
        // returned.
        assertSame(meta, got.get(0));
        view.zzabs.zzbrh = () -> { throw new RemoteException(); };
        change(new zzasn(got::add));
        view.zzabs.zzbrh = null;
        change(new zzasn(got::add));
        // Entries 1 and 2 come from the throwing supplier and the null supplier; both must be
        // empty bundles, not null.
        assertTrue(got.get(1).isEmpty() && got.get(2).isEmpty());
        // Here the listener itself throws, and the test passes only if onAdMetadataChanged absorbs
        // that exception.
        change(new zzasn(b -> { throw new RemoteException(); }));
    }

    @Test
    public void dropsMetadataWithoutListenerOrView() {
        // The supplier adds a null to the list if it is ever asked, so an empty list shows the
        // metadata was never requested when there is no listener.
        view.zzabs.zzbrh = () -> { got.add(null); return new Bundle(); };
        change(null);
        // With a null view, the listener must not be called at all.
        new AdMetadataForwarder(new AbstractAdViewAdapter(null, new zzasn(got::add))).onAdMetadataChanged();
        assertTrue(got.isEmpty());
    }
}
