// Stand-in for the AndroidX object pool interface (Pools.Pool).
package a.h.j;

public interface c_2<T> {
    /** Takes an object out of the pool, or returns null when the pool is empty. */
    T a();

    /** Puts the object back; false when the pool is full. */
    boolean a(T instance);
}
