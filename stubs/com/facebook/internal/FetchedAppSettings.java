// Stand-in for the Facebook SDK's FetchedAppSettings (not served here): g = on-device processing enabled.
package com.facebook.internal;

public final class FetchedAppSettings {
    public boolean g;
}
