/*
 * Retry action of the login-failure dialog: shows loading and asks MainViewModel to load the guest
 * again. The new result reaches the guestLiveData observer the same way as the first attempt.
 */
package com.dy.android.monet.main;

import kotlin.Unit;

import base.BaseActivity;

import app.viewmodel.MainViewModel;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class RetryLoginAction extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        BaseActivity.showLoading(activity, 3);
        MainViewModel viewModel = (MainViewModel) activity.viewModelLazy.getValue();
        viewModel.loadGuest(activity);
        return Unit.INSTANCE;
    }

    public RetryLoginAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
