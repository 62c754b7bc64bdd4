// Stand-in for CameraX's Camera2ImplConfig under its R8 name (CameraX is not served here): D = the option id of a capture-request key.
package n;

import android.hardware.camera2.CaptureRequest;

import w.b1_2;

public final class a_2 {
    public final b1_2 bundle;

    public a_2(b1_2 bundle) {
        this.bundle = bundle;
    }

    public static String D(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
