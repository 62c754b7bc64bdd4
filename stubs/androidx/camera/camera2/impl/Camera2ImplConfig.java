// Stand-in for CameraX's Camera2ImplConfig (CameraX is not served here): the option id of a capture-request key.
package androidx.camera.camera2.impl;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.OptionsBundle;

public final class Camera2ImplConfig {
    public final OptionsBundle bundle;

    public Camera2ImplConfig(OptionsBundle bundle) {
        this.bundle = bundle;
    }

    public static String createCaptureRequestOption(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
