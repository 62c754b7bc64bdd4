/*
 * Creates a new ArtStyleAdapter on each invoke; the shared INSTANCE serves as a lazy initializer,
 * so the lazy decides when that single construction happens.
 */
package app.imagegen;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.adapter.ArtStyleAdapter;

/** 文生图画风 */
public final class ArtStyleAdapterFactory extends Lambda implements Function0 {
    public static final ArtStyleAdapterFactory INSTANCE = new ArtStyleAdapterFactory();

    public ArtStyleAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ArtStyleAdapter();
    }
}
