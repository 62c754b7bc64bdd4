package app.imagegen;

import app.imagegen.adapter.CanvasSizeAdapter;

/**
 * Stateless singleton; each invoke builds a new CanvasSizeAdapter.
 */
public final class CanvasSizeAdapterFactory extends kf.m_2 implements jf.a_2 {
    public static final CanvasSizeAdapterFactory INSTANCE = new CanvasSizeAdapterFactory();

    public CanvasSizeAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new CanvasSizeAdapter();
    }
}
