// Stand-in for AndroidX's object pools: the pool interface (Pools.Pool) and the thread-safe fixed-size pool (Pools.SynchronizedPool).
package androidx.core.util;

public final class Pools {
    public interface Pool<T> {
        /** Takes an object out of the pool, or returns null when the pool is empty. */
        T acquire();

        /** Puts the object back; false when the pool is full. */
        boolean release(T instance);
    }

    public static class SynchronizedPool<T> implements Pool<T> {
        private final Object[] items;
        private int size;

        public SynchronizedPool(int maxPoolSize) {
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            items = new Object[maxPoolSize];
        }

        @Override
        public synchronized T acquire() {
            if (size == 0) {
                return null;
            }
            size--;
            Object instance = items[size];
            items[size] = null;
            return (T) instance;
        }

        @Override
        public synchronized boolean release(T instance) {
            for (int i = 0; i < size; i++) {
                if (items[i] == instance) {
                    throw new IllegalStateException("Already in the pool!");
                }
            }
            if (size == items.length) {
                return false;
            }
            items[size++] = instance;
            return true;
        }
    }
}
