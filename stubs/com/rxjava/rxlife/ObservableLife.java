// Stand-in for RxLife's ObservableLife (rxlife-rxjava3, not served here): a subscription disposed when its owner is destroyed.
package com.rxjava.rxlife;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * Ties a subscription to its owner's lifecycle: subscribe adds a Binding observer on the main
 * thread, ON_DESTROY disposes the subscription, and doFinally removes the observer again; this
 * stub offers only the onNext/onError form of subscribe.
 */
public final class ObservableLife<T> {
    private final Observable<T> upstream;
    private final LifecycleOwner owner;

    ObservableLife(Observable<T> upstream, LifecycleOwner owner) {
        this.upstream = upstream;
        this.owner = owner;
    }

    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        Binding binding = new Binding(owner.getLifecycle());
        Disposable disposable = upstream.doFinally(binding::unbind).subscribe(onNext, onError);
        binding.bind(disposable);
        return disposable;
    }

    /** Observes the owner on the main thread, as Lifecycle requires. */
    private static final class Binding implements LifecycleEventObserver {
        private final Lifecycle lifecycle;
        private Disposable disposable;

        Binding(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
        }

        void bind(Disposable d) {
            onMain(() -> {
                disposable = d;
                if (d.isDisposed()) {
                    return;
                }
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    d.dispose();
                } else {
                    lifecycle.addObserver(this);
                }
            });
        }

        void unbind() {
            onMain(() -> lifecycle.removeObserver(this));
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                lifecycle.removeObserver(this);
                if (disposable != null) {
                    disposable.dispose();
                }
            }
        }

        private static void onMain(Runnable task) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(task);
            }
        }
    }
}
