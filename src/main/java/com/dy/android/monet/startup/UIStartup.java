/*
 * Applies app-wide UI defaults on the main thread. It forces light mode, sets the default toast
 * look when given an Application, and installs fade animations as the global page transition
 * config.
 */
package com.dy.android.monet.startup;

import com.rousetime.android_startup.AndroidStartup;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.dy.android.monet.R;

import transition.TransitionConfig;

import ui.ViewBindings;

public final class UIStartup extends AndroidStartup<String> {

    @Override
    public String create(Context context) {
        // Fixed to never-night, so the app ignores the system dark theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // The toast defaults need an Application. With any other Context, Utils.init and the toast
        // style are skipped.
        if (context instanceof Application) {
            Utils.init((Application) context);

            // default toast style
            ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0)
                    .setTextColor(ViewBindings.getColor(R.color.color_E0FFFA))
                    .setBgResource(R.drawable.ma_shape_20272e_a10_r12);
        }

        // Enter and pop-enter both fade in, and exit and pop-exit both fade out. The built config
        // replaces whatever TransitionConfig.current held before.
        TransitionConfig.Builder builder = new TransitionConfig.Builder();
        builder.mode = 0;
        builder.animated = false;
        builder.enterAnim = R.anim.anim_fade_in;
        builder.exitAnim = R.anim.anim_fade_out;
        builder.popEnterAnim = R.anim.anim_fade_in;
        builder.popExitAnim = R.anim.anim_fade_out;
        TransitionConfig.current = new TransitionConfig(builder);

        // The class name is returned as this startup's result.
        return UIStartup.class.getName();
    }

    @Override
    public boolean callCreateOnMainThread() {
        return true;
    }

    @Override
    public boolean waitOnMainThread() {
        return true;
    }

}
