/*
 * Creates a new CanvasSizeAdapter on each invoke; the shared INSTANCE serves as a lazy
 * initializer, so the owning lazy decides when the one construction happens.
 */
package app.imagegen;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.imagegen.adapter.CanvasSizeAdapter;

public final class CanvasSizeAdapterFactory extends Lambda implements Function0 {
    public static final CanvasSizeAdapterFactory INSTANCE = new CanvasSizeAdapterFactory();

    public CanvasSizeAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CanvasSizeAdapter();
    }
}
