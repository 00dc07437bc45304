// Stand-in for the Play services client settings handed to a client builder (carries nothing here).
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
