/*
 * Object pooling built on androidx Pools. FactoryPool wraps another pool: acquire reuses a pooled
 * instance or creates one with the factory, and release resets the instance before returning it to
 * the pool. For Poolable objects it also sets the state verifier's isReleased flag, false on
 * acquire and true on release. The static helpers build synchronized pools, one with a resetter
 * that does nothing and one for lists holding up to 20.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

import java.util.List;

public final class FactoryPools {
    /**
     * getStateVerifier must return a StateVerifier.DefaultStateVerifier, because FactoryPool casts
     * to it and would throw ClassCastException otherwise.
     */
    public interface Poolable {
        StateVerifier getStateVerifier();
    }

    /**
     * Called on every release before the instance goes back into the pool, so reused objects start
     * clean.
     */
    public interface Resetter<T> {
        void reset(T instance);
    }

    public interface Factory<T> {
        T create();
    }

    public static final class FactoryPool<T> implements Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        /**
         * The backing pool decides capacity and thread safety; this wrapper adds no locking of its
         * own.
         */
        public final Pools.Pool<T> pool;

        public FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            // The androidx pools return null when empty, which is the signal to create a new
            // instance below.
            Object result = this.pool.acquire();
            if (result == null) {
                result = this.factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    // Only logged when the "FactoryPools" tag is enabled at VERBOSE, so pool
                    // misses cost no string building by default.
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            // Cleared on every acquire, whether the instance was reused or new, so the verifier
            // always reports "in use" after this call.
            if (result instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) result).getStateVerifier()).isReleased = false;
            }

            // Unchecked cast; the factory and the backing pool must both produce T.
            return (T) result;
        }

        @Override
        public boolean release(T instance) {
            // The flag is set before reset, so the verifier already reports released while the
            // resetter runs.
            if (instance instanceof Poolable) {
                ((StateVerifier.DefaultStateVerifier) ((Poolable) instance).getStateVerifier()).isReleased = true;
            }

            this.resetter.reset(instance);
            // Returns false when the backing pool is full and the instance is dropped.
            // SimplePool-based pools throw IllegalStateException if the same instance is released
            // twice.
            return this.pool.release(instance);
        }
    }

    /**
     * Restricted to Poolable types, since the release flag is only tracked for them; instances are
     * not reset between uses.
     */
    public static <T extends Poolable> Pools.Pool<T> threadSafe(int maxPoolSize, Factory<T> factory) {
        Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool(maxPoolSize);
        return new FactoryPool(pool, factory, EMPTY_RESETTER);
    }

    public static <T> Pools.Pool<List<T>> threadSafeList() {
        // At most 20 lists are kept; releases beyond that return false and the list is left for
        // garbage collection.
        Pools.SynchronizedPool<List<T>> pool = new Pools.SynchronizedPool(20);
        ListFactory<T> factory = new ListFactory();
        ListResetter<T> resetter = new ListResetter();
        return new FactoryPool(pool, factory, resetter);
    }

    /**
     * Shared no-op resetter used by threadSafe, so objects go back into the pool unchanged.
     */
    public static final Resetter<Object> EMPTY_RESETTER = new Resetter<Object>() {
        public void reset(Object instance) {
        }
    };
}
