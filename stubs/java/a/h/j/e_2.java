// Stand-in for the AndroidX thread-safe fixed-size object pool (Pools.SynchronizedPool).
package a.h.j;

public class e_2<T> implements c_2<T> {
    private final Object[] items;
    private int size;

    public e_2(int maxPoolSize) {
        if (maxPoolSize <= 0) {
            throw new IllegalArgumentException("The max pool size must be > 0");
        }
        items = new Object[maxPoolSize];
    }

    @Override
    public synchronized T a() {
        if (size == 0) {
            return null;
        }
        size--;
        Object instance = items[size];
        items[size] = null;
        return (T) instance;
    }

    @Override
    public synchronized boolean a(T instance) {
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
