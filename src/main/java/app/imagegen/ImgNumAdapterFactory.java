/*
 * Creates a new ImgNumAdapter on each invoke; the shared INSTANCE serves as a lazy initializer, so
 * the owning lazy decides when the one construction happens.
 */
package app.imagegen;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.imagegen.adapter.ImgNumAdapter;

public final class ImgNumAdapterFactory extends Lambda implements Function0 {
    public static final ImgNumAdapterFactory INSTANCE = new ImgNumAdapterFactory();

    public ImgNumAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ImgNumAdapter();
    }
}
