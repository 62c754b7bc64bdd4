package app.listener;

import android.util.SparseArray;

import kf.m_2;

public final class SparseArrayFactory extends m_2 implements jf.a_2 {
    public static final SparseArrayFactory INSTANCE = new SparseArrayFactory();

    public SparseArrayFactory() {
        super(0);
    }

    @Override // jf.a_2
    public final Object invoke() {
        return new SparseArray<>();
    }
}
