/*
 * Passes ad metadata from the adapter's ad to a listener reached through that same adapter. On
 * each change it reads a Bundle, using an empty one if none can be read. It then hands the Bundle
 * on from the main thread. Remote failures are logged rather than thrown.
 */
package app.ads.adapter;

import android.os.Bundle;
import android.os.RemoteException;

import app.utils.AppUtils;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.reward.AdMetadataListener;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.internal.ads.zzasn;
import com.google.android.gms.internal.ads.zzxv;

public final class AdMetadataForwarder extends AdMetadataListener {
  public final AbstractAdViewAdapter adapter;

  public AdMetadataForwarder(AbstractAdViewAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public final void onAdMetadataChanged() {
    // Both lookups must be non-null: the first supplies the Bundle source and the second the
    // receiver, so a change that comes before either is set is dropped silently.
    if (AbstractAdViewAdapter.zzb(adapter) != null && AbstractAdViewAdapter.zza(adapter) != null) {
      zzxv videoController = AbstractAdViewAdapter.zzb(adapter).zzabs;
      Bundle metadata;
      try {
        if (videoController.zzbrh != null) {
          metadata = videoController.zzbrh.getAdMetadata();
        } else {
          metadata = new Bundle();
        }
      } catch (RemoteException e) {
        PlatformVersion.zze("#008 Must be called on the main UI thread.", e);
        // Falling back to an empty Bundle means the listener is still told of the change even when
        // the read fails.
        metadata = new Bundle();
      }
      zzasn listener = AbstractAdViewAdapter.zza(adapter);
      // The thread check comes after the Bundle is read, so only the hand-off to the listener is
      // tied to the main thread.
      AppUtils.checkMainThread("#008 Must be called on the main UI thread.");
      PlatformVersion.zzeb1("Adapter called onAdMetadataChanged.");
      try {
        listener.zzdpc.zzb(metadata);
      } catch (RemoteException e) {
        PlatformVersion.zze("#007 Could not call remote method.", e);
      }
    }
  }
}
