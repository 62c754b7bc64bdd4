// Stand-in for PictureSelector camerax's CustomCameraView (the camerax module is not served here): the camera preview view; a() is its switch-camera click.
package com.luck.lib.camerax;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class CustomCameraView extends FrameLayout {

    public CustomCameraView(Context context) {
        super(context);
    }

    public static void a(CustomCameraView cameraView, View view) {
    }
}
