package com.dy.android.monet.main;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.guide.GuideFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn -B test -Dtest=AppStart): starts the stub server, launches MainActivity
 * as on a first run, and shows what appears: screenshots under target/ and the texts on screen,
 * first with the guide over home, then home after tapping through the guide.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public final class AppStart {

    @Test
    public void start() throws Exception {
        int port = StartFlow.startServer(0);
        System.out.println("Stub server on http://127.0.0.1:" + port);
        try {
            MainActivity activity = StartFlow.launch(true);
            StartFlow.waitFor("home", () -> StartFlow.home(activity) != null);
            show(activity, "target/app-start-1.png");

            for (int tap = 0; tap < 4; tap++) {
                GuideFragment guide = (GuideFragment) activity.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof GuideFragment).findFirst().orElse(null);
                if (guide == null || guide.getView() == null) {
                    break;
                }
                guide.getView().performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            show(activity, "target/app-start-2.png");
        } finally {
            StartFlow.stopServer();
        }
    }

    private static void show(MainActivity activity, String path) throws IOException {
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        System.out.println("Texts on screen:");
        for (String text : StartFlow.texts(root)) {
            System.out.println("  " + text);
        }
    }
}
