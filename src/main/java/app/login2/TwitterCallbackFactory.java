package app.login2;

import kf.m_2;

public final class TwitterCallbackFactory extends m_2 implements jf.a_2 {
    public static final TwitterCallbackFactory instance = new TwitterCallbackFactory();

    public TwitterCallbackFactory() {
        super(0);
    }

    /**
     * Each call returns a new TwitterLoginCallback, which holds no state.
     */
    @Override
    public final Object invoke() {
        return new TwitterLoginCallback();
    }
}
