// Stand-in for Google Play services' ClientSettings (not usable here).
package com.google.android.gms.common.internal;

public final class ClientSettings {
}
