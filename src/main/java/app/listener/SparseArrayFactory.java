/*
 * Zero-argument function singleton that returns a new, empty SparseArray on each invoke, so
 * callers never share one array.
 */
package app.listener;

import kotlin.jvm.functions.Function0;
import android.util.SparseArray;

import kotlin.jvm.internal.Lambda;

public final class SparseArrayFactory extends Lambda implements Function0 {
    public static final SparseArrayFactory INSTANCE = new SparseArrayFactory();

    public SparseArrayFactory() {
        // Arity 0 matches the Function0 interface this lambda implements.
        super(0);
    }

    @Override
    public final Object invoke() {
        return new SparseArray<>();
    }
}
