package com.dy.android.monet.main;

import app.main.MainFragment;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Builds the MainFragment held in mainFragmentLazy. Each call creates a new fragment, so sharing
 * relies on the lazy.
 */
public final class MainFragmentFactory extends Lambda implements Function0 {
    public static final MainFragmentFactory INSTANCE = new MainFragmentFactory();

    public MainFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new MainFragment();
    }
}
