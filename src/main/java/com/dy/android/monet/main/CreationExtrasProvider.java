/*
 * Function0 that returns the activity's default ViewModel CreationExtras; MainActivity hands it to
 * ViewModelLazy as the extras source. The extras are read from the activity on each invoke, not at
 * construction.
 */
package com.dy.android.monet.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import internal.IntrinsicsKt;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreationExtras creationExtras = this.activity.getDefaultViewModelCreationExtras();
        IntrinsicsKt.checkNotNullExpressionValue(creationExtras, "this.defaultViewModelCreationExtras");

        return creationExtras;
    }
}
