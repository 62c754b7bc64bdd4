package com.dy.android.monet.startup;

import ad.a_2;

import android.app.Application;
import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.app.AppCompatDelegate;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.i_2;
import com.dy.android.monet.R;

import transition.TransitionConfig;

import ui.ViewBindings;

public final class UIStartup extends a_2<String> {

    @Override
    public String create(Context context) {
        // Forces the light theme app-wide, whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // The toast defaults need an Application. With any other Context, i_2.b and the toast
        // style are skipped.
        if (context instanceof Application) {
            i_2.b((Application) context);

            // default toast style
            ToastUtils.g.a = Gravity.CENTER;
            ToastUtils.g.b = 0;
            ToastUtils.g.c = 0;
            ToastUtils.g.e = ViewBindings.getColor(R.color.color_E0FFFA);
            ToastUtils.g.d = R.drawable.ma_shape_20272e_a10_r12;
        }

        TransitionConfig.Builder builder = new TransitionConfig.Builder();
        builder.mode = 0;
        builder.animated = false;
        builder.enterAnim = R.anim.anim_fade_in;
        builder.exitAnim = R.anim.anim_fade_out;
        // Forward and back navigation share the same fade pair.
        builder.popEnterAnim = R.anim.anim_fade_in;
        builder.popExitAnim = R.anim.anim_fade_out;
        // Replaces the global transition config for all later screens.
        TransitionConfig.current = new TransitionConfig(builder);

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
