/*
 * Zero-argument Kotlin function object that finishes the given MainActivity when invoked and
 * returns Unit, so it can be passed wherever a no-result callback is expected.
 */
package app.main;

import kotlin.Unit;

import com.dy.android.monet.main.MainActivity;

import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishActivityAction(MainActivity activity) {
        super(0);
        this.activity = activity;
    }
}
