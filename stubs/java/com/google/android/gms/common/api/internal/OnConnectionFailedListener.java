// Stand-in for the Play services connection-failure listener handed to a client builder (never called here).
package com.google.android.gms.common.api.internal;

public interface OnConnectionFailedListener {
}
