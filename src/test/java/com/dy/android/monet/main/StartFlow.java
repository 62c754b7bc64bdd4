package com.dy.android.monet.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.main.MainFragment;

import com.dy.android.monet.R;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/**
 * Shared steps of the start-flow tests and the start command: the stub server, launching the
 * host activity, waiting on the main looper, and reading what is on screen.
 */
final class StartFlow {

    private StartFlow() {
    }

    /** Starts the stub server on the port (0 = any free one) and points the app at it. */
    static int startServer(int port) throws IOException {
        int bound = StubServer.start(port);
        System.setProperty("monet.baseUrl", "http://127.0.0.1:" + bound);
        return bound;
    }

    static void stopServer() {
        close();
        StubServer.stop();
        System.clearProperty("monet.baseUrl");
    }

    /** A loopback port nothing listens on (yet). */
    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static ActivityController<MainActivity> launched;

    static MainActivity launch(boolean grantPhotos) {
        if (grantPhotos) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        }
        launched = Robolectric.buildActivity(MainActivity.class).setup();
        return launched.get();
    }

    /** Closes the launched activity, so its listeners (app foreground, network) end with the test. */
    static void close() {
        if (launched != null) {
            if (!launched.get().isDestroyed()) {
                launched.pause().stop().destroy();
            }
            launched = null;
        }
    }

    /** Runs the main looper until done holds (requests answer on other threads), at most 10 s. */
    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for " + what, done.getAsBoolean());
    }

    static MainFragment home(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment && fragment.isResumed() && fragment.getView() != null) {
                return (MainFragment) fragment;
            }
        }
        return null;
    }

    /** The confirm dialog on screen (the loading popup is a dialog too), or null. */
    static Dialog confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.tvSubmit) != null ? dialog : null;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The texts of the shown TextViews under root, in layout order. */
    static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
