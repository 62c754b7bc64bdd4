// Stand-in for Google Play services' GoogleApiClient (not usable here): its connection callbacks.
package com.google.android.gms.common.api;

import android.os.Bundle;

public final class GoogleApiClient {
    private GoogleApiClient() {
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(Object result);
    }
}
