package app.platform.core.auth.account;

import com.google.android.gms.common.api.Status;

/**
 * Told of the status a request failed with.
 */
public interface FailureCallback {
    void onFailure(Status status);
}
