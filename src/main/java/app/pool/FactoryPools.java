package app.pool;

import android.util.Log;

import androidx.core.util.Pools.Pool;
import androidx.core.util.Pools.SimplePool;

/**
 * Helpers for pools that create instances on demand and reset them when they are released.
 */
public final class FactoryPools {

    private static final String TAG = "FactoryPools";

    public static final Resetter<Object> NOOP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // Do nothing.
        }
    };

    /**
     * Returns a {@link ResettingPool} with the given {@code size},
     * {@link ObjectFactory} that will be used to generate new instances when the pool is empty,
     * and a no-op {@link Resetter} for instances returned to the pool.
     *
     * @param size The maximum number of instances the pool will hold.
     * @param <R> Resource type
     */
    @SuppressWarnings("unchecked")
    public static <R> ResettingPool<R> newPool(int size, ObjectFactory<R> factory) {
        SimplePool<R> pool = new SimplePool<>(size);
        // The no-op resetter ignores its argument, so one shared instance can serve every type
        // through this unchecked cast.
        Resetter<R> resetter = (Resetter<R>) (Resetter<?>) NOOP_RESETTER;
        return new ResettingPool<>(pool, factory, resetter);
    }

    /**
     * Interface for implementing a callback to reset instances of a pooled resource before they are
     * added back into the pool.
     *
     * @param <T> The type of resource being recycled back into the pool.
     */
    public interface Resetter<T> {
        void reset(T object);
    }

    /**
     * Implemented by pooled objects that expose a {@link PoolStates.StateHolder} recording whether
     * they are currently in the pool.
     */
    public interface StateHolderPoolable {
        PoolStates.StateHolder getStateHolder();
    }

    /**
     * Interface for a factory that will be used to create new instances of a pooled resource when
     * the pool is empty.
     *
     * @param <T> The type of resource that will be created.
     */
    public interface ObjectFactory<T> {
        T create();
    }

    /**
     * Wraps a pool so that acquire falls back to the factory whenever the underlying pool has
     * nothing to give.
     */
    public static final class ResettingPool<T> implements Pool<T> {
        public final Pool<T> pool;
        public final Resetter<T> resetter;
        public final ObjectFactory<T> factory;

        public ResettingPool(SimplePool<T> pool, ObjectFactory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.v(TAG, "Created new " + result.getClass());
                }
            }
            // Instances with a state holder are marked as out of the pool on every acquire,
            // whether they were reused or newly created.
            if (result instanceof FactoryPools.StateHolderPoolable) {
                ((FactoryPools.StateHolderPoolable) result).getStateHolder().inPool = false;
            }
            return result;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set and the instance is reset before it reaches the pool, so no later
            // acquire can get it back unreset.
            if (instance instanceof FactoryPools.StateHolderPoolable) {
                ((FactoryPools.StateHolderPoolable) instance).getStateHolder().inPool = true;
            }
            resetter.reset(instance);
            return pool.release(instance);
        }
    }
}
