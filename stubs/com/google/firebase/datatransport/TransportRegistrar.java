// Stand-in for Firebase's TransportRegistrar (not served here): no transport factory exists here.
package com.google.firebase.datatransport;

import components.CameraController;

public final class TransportRegistrar {

    public static Object a(CameraController container) {
        return null;
    }
}
