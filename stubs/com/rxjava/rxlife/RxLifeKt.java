// Stand-in for RxLife's Kotlin extensions (rxlife-rxjava3, not served here): observable.life(owner).
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

public final class RxLifeKt {
    private RxLifeKt() {
    }

    public static <T> ObservableLife<T> life(Observable<T> observable, LifecycleOwner owner) {
        return new ObservableLife<>(observable, owner);
    }
}
