/*
 * Adapts the zzio interface onto a zzx delegate, and every method forwards its call to that
 * delegate. Some calls run directly on the caller's thread. Some hand a task to the delegate's zzd
 * and return at once. The string queries hand zzd a task plus a fresh zzk receiver, then block on
 * that receiver for the reply. The only state is the delegate reference, which all calls share.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzah;
import com.google.android.gms.internal.measurement.zzak;
import com.google.android.gms.internal.measurement.zzal;
import com.google.android.gms.internal.measurement.zzam;
import com.google.android.gms.internal.measurement.zzan;
import com.google.android.gms.internal.measurement.zzaq;
import com.google.android.gms.internal.measurement.zzbb;
import com.google.android.gms.internal.measurement.zzk;
import com.google.android.gms.internal.measurement.zzx;
import com.google.android.gms.internal.measurement.zzz;
import com.google.android.gms.measurement.internal.zzio;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements zzio {
    public final zzx delegate;

    public MeasurementBridge(zzx delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zza(String origin, String name, Bundle params) {
        delegate.zza(origin, name, params);
    }

    // Queries below run on the delegate's executor and wait a bounded time for the answer.
    @Override
    public final String zzb() {
        // A new receiver per call keeps concurrent queries from reading each other's answers.
        zzk receiver = new zzk();
        delegate.zzd.execute(new zzaq(delegate, receiver));
        return receiver.zza(500L);
    }

    @Override
    public final String zzc() {
        zzk receiver = new zzk();
        delegate.zzd.execute(new zzal(delegate, receiver));
        // This query waits with a bound of 50, a tenth of the 500 the other queries allow.
        return receiver.zza(50L);
    }

    @Override
    public final String zzd() {
        zzk receiver = new zzk();
        delegate.zzd.execute(new zzam(delegate, receiver));
        return receiver.zza(500L);
    }

    @Override
    public final long zze() {
        // Read from the delegate on the calling thread, unlike the string queries.
        return delegate.zze();
    }

    @Override
    public final void zza(String origin, String field, Object value) {
        delegate.zza(origin, field, value);
    }

    @Override
    public final Map<String, Object> zza(String origin, String name, boolean includeInternal) {
        return delegate.zza(origin, name, includeInternal);
    }

    @Override
    public final String zza() {
        zzk receiver = new zzk();
        delegate.zzd.execute(new zzan(delegate, receiver));
        return receiver.zza(500L);
    }

    @Override
    public final void zzb(String origin) {
        // Posts the work and returns at once; no result is awaited, so its effects may land after
        // this method returns.
        delegate.zzd.execute(new zzak(delegate, origin));
    }

    @Override
    public final int zzc(String origin) {
        return delegate.zzd(origin);
    }

    @Override
    public final void zza(String origin) {
        delegate.zzd.execute(new zzah(delegate, origin));
    }

    @Override
    public final void zzb(String origin, String name, Bundle params) {
        delegate.zzd.execute(new zzz(delegate, origin, name, params));
    }

    @Override
    public final void zza(Bundle params) {
        delegate.zzd.execute(new zzbb(delegate, params));
    }

    @Override
    public final List<Bundle> zza(String origin, String name) {
        return delegate.zzb(origin, name);
    }
}
