package app.auth.reauth;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.firebase_auth.AuthServiceStandIn;

/**
 * The client ApiKeyClientBuilder builds; its service is the local auth service stand-in.
 */
public final class AuthApiClientImpl implements AuthApiClient, Api.Client {
    public final Context context;
    public final ApiKeyOptions options;
    public final AuthService service = new AuthServiceStandIn();

    public AuthApiClientImpl(Context context, Looper looper, ClientSettings settings, ApiKeyOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        this.context = context;
        this.options = options;
    }

    @Override
    public final AuthService getService() {
        return this.service;
    }
}
