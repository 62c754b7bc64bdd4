// Stand-in for Glide's StateVerifier under a made-up name: StateHolder records whether its object is in the pool.
package app.pool;

public final class PoolStates {
    private PoolStates() {
    }

    public static final class StateHolder {
        public volatile boolean inPool;
    }
}
