/*
 * Zero-argument callback that finishes the held MainActivity and returns Unit; used as the exit
 * action of the login-failure and permission-denied dialogs.
 */
package com.dy.android.monet.main;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }

    public FinishActivityAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
