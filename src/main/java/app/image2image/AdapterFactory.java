/*
 * Feeds ImageToImageFragment's adapter Lazy through LazyFactory.create, so an ArtStyleAdapter is
 * built only when the fragment first asks for it.
 */
package app.image2image;

import app.adapter.ArtStyleAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless factory. Every invoke builds a new ArtStyleAdapter.
 */
public final class AdapterFactory extends Lambda implements Function0 {
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    public AdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ArtStyleAdapter();
    }
}
