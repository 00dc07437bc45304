// Stand-in for the Play services remote call run against a client and a task completion source.
package com.google.android.gms.common.api.internal;

public interface RemoteCall {
    void accept(Object client, Object taskSource);
}
