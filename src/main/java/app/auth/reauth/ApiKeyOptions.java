/*
 * Holds the API key passed to the auth client. Equality and hashing depend only on that key, so
 * two options objects with the same key string count as the same options.
 */
package app.auth.reauth;

import com.google.android.gms.common.api.Api;

import java.util.Arrays;

import app.utils.AppUtils;

public final class ApiKeyOptions extends ClientOptions implements Api.ApiOptions.HasOptions {
    public final String apiKey;

    public ApiKeyOptions(String apiKey, ApiKeyClientBuilder clientBuilder) {
        // The key is checked by AppUtils.checkNotEmpty before it is stored, so the field is
        // assigned only after that check returns.
        AppUtils.checkNotEmpty(apiKey, "A valid API key must be provided");
        this.apiKey = apiKey;
    }

    @Override
    public final Object clone() {
        // clone checks the key again and builds a new options object around the same key string,
        // passing a null builder.
        String apiKey = this.apiKey;
        AppUtils.checkNotEmpty(apiKey);
        return new ApiKeyOptions(apiKey, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKeyOptions)) {
            return false;
        }
        ApiKeyOptions other = (ApiKeyOptions) obj;
        return AppUtils.equal(this.apiKey, other.apiKey);
    }

    @Override
    public final int hashCode() {
        // The hash is computed from a one-element array holding only apiKey, which matches equals
        // because equals also compares only apiKey.
        return Arrays.hashCode(new Object[]{this.apiKey});
    }
}
