/*
 * Runs as a one-shot command rather than a check. It starts the stub server on any free port,
 * launches the activity with photo access granted, and for each screen it reaches saves a numbered
 * PNG and prints the visible texts. After the guide over home and home itself, it registers an
 * account and walks tour. Each Step's action starts from whatever screen the step before left on
 * top and must end with its own screen class on top. show draws the activity window and every
 * showing dialog into one bitmap, and a finally block stops the stub server even when a step
 * fails.
 */
package com.dy.android.monet.main;

import static app.login.AccountSession.top;
import static app.login.AccountSession.type;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import app.avatar.step.AvatarToImageFragment;
import app.guide.GuideFragment;
import app.image2image.ImageToImageFragment;
import app.imagegen.TextToImageFragment;
import app.login.AccountSession;
import app.login.LoginFragment;
import app.main.MainFragment;
import app.profile.ProfileFragment;
import app.recovery.CaptchaFragment;
import app.recovery.ForgetPasswordFragment;
import app.recovery.ResetPasswordFragment;
import app.settings.SettingsFragment;

import com.dy.android.monet.R;
import com.dy.android.monet.widget.CodeEditView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import recharge.ui.RechargeFragment;

import register.ui.RegisterFragment;

import server.StubServer;

import web.WebFragment;

/**
 * The start command (mvn -B test -Dtest=AppStart): starts the stub server, launches MainActivity
 * as on a first run, and shows what appears: screenshots under target/ and the texts on screen,
 * first with the guide over home, then home after tapping through the guide, then the screens a
 * user with an account reaches from home by the app's own buttons (see tour).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public final class AppStart {
    private static final String EMAIL = "ann@example.com";
    private static final String PASSWORD = "secret1";

    /** What the user does on the screen shown before, and the screen it leads to. */
    private static final class Step {
        final String name;
        final Class<?> screen;
        /**
         * May tap several times and type; it need not wait for its screen to settle, because start
         * idles until the screen class is on top.
         */
        final Action action;

        Step(String name, Class<?> screen, Action action) {
            this.name = name;
            this.screen = screen;
            this.action = action;
        }
    }

    /**
     * The lambda type for a step's taps; it gets the activity so the helpers can look views up on
     * its top screen.
     */
    private interface Action {
        void on(MainActivity activity);
    }

    @Test
    public void start() throws Exception {
        // Port 0 lets the stub server pick a free port; the bound one is printed so the server can
        // be reached while the run lasts.
        int port = StartFlow.startServer(0);
        System.out.println("Stub server on http://127.0.0.1:" + port);
        try {
            MainActivity activity = StartFlow.launch(true);
            StartFlow.waitFor("home", () -> StartFlow.home(activity) != null);
            // Shot 1 is taken right away, with the guide still lying over home.
            show(activity, "guide over home", 1);

            // At most four taps on the guide's root view. The loop stops early once no guide
            // fragment or view is left, so a shorter guide ends sooner and a longer one stays
            // showing.
            for (int tap = 0; tap < 4; tap++) {
                GuideFragment guide = (GuideFragment) activity.getSupportFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof GuideFragment).findFirst().orElse(null);
                if (guide == null || guide.getView() == null) {
                    break;
                }
                guide.getView().performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            show(activity, "home", 2);

            // The account is created before the tour so the recovery and login steps can use EMAIL
            // and PASSWORD.
            AccountSession.register(EMAIL, PASSWORD);
            // Shots 1 and 2 are taken, so the fourteen tour steps are numbered 3 to 16: the login
            // page is 3, sign-up 4, and the privacy page 16.
            int shot = 3;
            for (Step step : tour()) {
                step.action.on(activity);
                Step shown = step;
                // An action may leave requests or transitions pending, so this idles until the
                // step's screen class is on top and names the step if it gives up.
                assertTrue("not on the " + step.name, AccountSession.idleUntil(() -> shown.screen.isInstance(top(activity))));
                show(activity, step.name, shot++);
            }
        } finally {
            // Stopping also closes the launched activity, so its listeners end with the run.
            StartFlow.stopServer();
        }
    }

    /** The account pages signed out, then, signed in, the creation screens, recharge, profile and settings. */
    private static List<Step> tour() {
        // Order matters: each action assumes the screen the one before it left, so moving or
        // dropping a step changes the taps its neighbours need.
        return Arrays.asList(
                new Step("login page", LoginFragment.class, a -> tap(a, R.id.ivProfile)),
                new Step("sign-up page", RegisterFragment.class, a -> tap(a, R.id.tvRegister)),
                new Step("forgotten password, an e-mail typed", ForgetPasswordFragment.class, a -> {
                    // Closing sign-up returns to the login page, where the forgotten-password link
                    // is tapped.
                    tap(a, R.id.ivClose);
                    tap(a, R.id.tvForgotPassword);
                    type(a, R.id.etEmail, EMAIL);
                }),
                new Step("verification code, typed", CaptchaFragment.class, a -> {
                    // Continue sends the typed e-mail, but the code screen only comes after the
                    // looper runs, so it is waited for before the code view is looked up.
                    tap(a, R.id.ivBgContinue);
                    AccountSession.idleUntil(() -> top(a) instanceof CaptchaFragment);
                    ((CodeEditView) view(a, R.id.codeView)).editText.setText(StubServer.verifyCodeOf(EMAIL));
                }),
                new Step("new password", ResetPasswordFragment.class, a -> tap(a, R.id.ivBgContinue)),
                new Step("login page, filled in", LoginFragment.class, a -> {
                    // Closes screens until login is on top, at most four times, so it stops as
                    // soon as login shows and cannot loop forever on a deeper stack.
                    for (int i = 0; i < 4 && !(top(a) instanceof LoginFragment); i++) {
                        tap(a, R.id.ivClose);
                    }
                    type(a, R.id.etEmail, EMAIL);
                    type(a, R.id.etPassword, PASSWORD);
                    // The agreement box is ticked here, before the next step taps the login
                    // button.
                    tap(a, R.id.agreeCheck);
                }),
                new Step("text to image (signed in)", TextToImageFragment.class, a -> {
                    // Logging in goes to the stub server, so home is waited for before its buttons
                    // are tapped.
                    tap(a, R.id.ivBgLogin);
                    AccountSession.idleUntil(() -> top(a) instanceof MainFragment);
                    tap(a, R.id.tvTitleLeft);
                    tap(a, R.id.ivStart);
                }),
                new Step("prompt history", TextToImageFragment.class, a -> tap(a, R.id.ivHistory)),
                new Step("image to image", ImageToImageFragment.class, a -> {
                    // The history step leaves text-to-image as the top fragment, so close is
                    // looked up there first and then in any showing dialog; back then leaves
                    // text-to-image for the next taps.
                    tap(a, R.id.ivClose);
                    tap(a, R.id.ivBack);
                    tap(a, R.id.tvTitleRight);
                    tap(a, R.id.tvTitleRight);
                    tap(a, R.id.ivStart);
                }),
                new Step("AI avatar wizard", AvatarToImageFragment.class, a -> {
                    tap(a, R.id.ivBack);
                    tap(a, R.id.tvTitleLeft);
                    tap(a, R.id.ivStart);
                }),
                new Step("recharge", RechargeFragment.class, a -> {
                    tap(a, R.id.ivBack);
                    tap(a, R.id.ivRecharge);
                }),
                new Step("profile", ProfileFragment.class, a -> {
                    tap(a, R.id.ivClose);
                    tap(a, R.id.ivProfile);
                }),
                new Step("settings", SettingsFragment.class, a -> tap(a, R.id.ivSetting)),
                new Step("privacy policy page", WebFragment.class, a -> tap(a, R.id.llPolicy)));
    }

    /** The view of that id on the screen on top, else in a popup over it. */
    private static View view(MainActivity activity, int id) {
        // The top fragment's own views come first; popups are searched only when the id is not
        // found there.
        View view = top(activity).requireView().findViewById(id);
        for (View popup : popups()) {
            // Once found, a match is kept, so the first showing dialog that holds the id wins; if
            // none does, null is returned and tap throws.
            view = view != null ? view : popup.findViewById(id);
        }
        return view;
    }

    /** The windows of the dialogs on screen. */
    private static List<View> popups() {
        List<View> popups = new ArrayList<>();
        // The shadow lists the dialogs that have been shown, so only the ones still showing are
        // kept.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                popups.add(dialog.getWindow().getDecorView());
            }
        }
        return popups;
    }

    /** Taps the view and lets the screen and its animations settle. */
    private static void tap(MainActivity activity, int id) {
        view(activity, id).performClick();
        // Rather than a plain idle, this moves the paused main looper's clock on by 800 ms, so
        // delayed posts such as transition animations also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }

    private static void show(MainActivity activity, String name, int number) throws IOException {
        // Pending work runs first so the picture and the texts reflect the latest state.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Sized from the decor view; the configured qualifiers give a 360dp by 760dp screen, which
        // at xhdpi's 2 pixels per dp is 720 by 1520 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        List<String> texts = StartFlow.texts(root);
        for (View popup : popups()) {
            // A bottom popup is drawn at the foot of the screen, as it shows there.
            int top = (popup.getLayoutParams() instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) popup.getLayoutParams()).gravity & Gravity.BOTTOM) == Gravity.BOTTOM)
                    ? root.getHeight() - popup.getHeight() : 0;
            // Worked example: a bottom popup 600 pixels tall over a 1520-pixel root is drawn from
            // y 920, and any other popup from the top. save and restore keep one popup's offset
            // from reaching the next.
            canvas.save();
            canvas.translate(0, top);
            popup.draw(canvas);
            canvas.restore();
            // Popup texts follow the window's own, in the order the dialogs were shown.
            texts.addAll(StartFlow.texts(popup));
        }
        // A relative path, so the file lands under target in the working directory, and each run
        // overwrites the same numbered files.
        File file = new File("target/app-start-" + number + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot (" + name + "): " + file.getAbsolutePath());
        System.out.println("Texts on screen:");
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }
}
