package app.imagegen;

import app.imagegen.adapter.ImgNumAdapter;

/**
 * Stateless singleton; every invoke creates a separate ImgNumAdapter.
 */
public final class ImgNumAdapterFactory extends kf.m_2 implements jf.a_2 {
    public static final ImgNumAdapterFactory INSTANCE = new ImgNumAdapterFactory();

    public ImgNumAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ImgNumAdapter();
    }
}
