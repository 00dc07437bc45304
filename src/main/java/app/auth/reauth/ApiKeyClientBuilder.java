/*
 * Builds the client object for this auth API. The framework supplies the context, looper,
 * settings, options and connection callbacks, and buildClient forwards all of them to a new
 * AuthApiClientImpl.
 */
package app.auth.reauth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class ApiKeyClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // The options must be an ApiKeyOptions, because any other type fails this cast with a
        // ClassCastException.
        return new AuthApiClientImpl(context, looper, settings, (ApiKeyOptions) options, callbacks, listener);
    }
}
