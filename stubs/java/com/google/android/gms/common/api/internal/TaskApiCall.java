// Stand-in for the Play services task API call: the built call runs its remote call directly (no binder).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskApiCall<A, ResultT> {
    public final boolean autoResolveMissingFeatures;
    public final Feature[] features;
    public final RemoteCall remoteCall;

    TaskApiCall(Builder builder) {
        this.autoResolveMissingFeatures = builder.autoResolveMissingFeatures;
        this.features = builder.features;
        this.remoteCall = builder.remoteCall;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Runs the remote call against the client; the call completes the source.
     */
    public void doExecute(A client, TaskCompletionSource<ResultT> source) {
        remoteCall.accept(client, source);
    }

    public static final class Builder {
        public boolean autoResolveMissingFeatures = true;
        public Feature[] features;
        public RemoteCall remoteCall;

        public <A, ResultT> TaskApiCall<A, ResultT> build() {
            if (remoteCall == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new TaskApiCall<>(this);
        }
    }
}
