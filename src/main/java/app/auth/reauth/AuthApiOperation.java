package app.auth.reauth;

import com.google.android.gms.common.api.internal.TaskApiCall;

/**
 * An auth request that can be turned into an API call against a client of type C.
 */
public interface AuthApiOperation<C, R> {
    TaskApiCall<C, R> buildApiCall();

    String getApiMethodName();
}
