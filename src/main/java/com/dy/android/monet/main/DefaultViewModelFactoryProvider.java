/*
 * Function0 that returns the activity's default ViewModelProvider.Factory; MainActivity hands it
 * to ViewModelLazy so MainViewModel is built by that factory. The factory is read on each invoke,
 * not at construction.
 */
package com.dy.android.monet.main;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import internal.IntrinsicsKt;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public DefaultViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        IntrinsicsKt.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");

        return factory;
    }
}
