/*
 * Checks the pools built by FactoryPools. A bounded pool reuses released objects, flags each one
 * released through its state verifier and refuses releases beyond its size. The list pool empties
 * a list when it is released and hands the same list out again.
 */
package app.pool;

import androidx.core.util.Pools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

/** Job 22: pools reuse released objects, clear released lists and flip the state flag. */
@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    /**
     * A minimal poolable whose state verifier the tests read directly.
     */
    static class Item implements FactoryPools.Poolable {
        final StateVerifier.DefaultStateVerifier state = new StateVerifier.DefaultStateVerifier();

        public StateVerifier getStateVerifier() {
            return state;
        }
    }

    @Test
    public void reusesReleasedObjectsAndFlipsTheirFlag() {
        List<Item> made = new ArrayList<>();
        // The pool holds one object, and the factory records every object it makes so creations
        // can be counted.
        Pools.Pool<Item> pool = FactoryPools.threadSafe(1, () -> { Item i = new Item(); made.add(i); return i; });
        Item first = pool.acquire();
        assertFalse(first.state.isReleased);
        assertTrue(pool.release(first));
        assertTrue(first.state.isReleased);
        assertSame(first, pool.acquire());
        assertFalse(first.state.isReleased);
        // Only one object was ever created, so the second acquire reused the released one.
        assertEquals(1, made.size());
        Item second = pool.acquire();
        assertNotSame(first, second);
        assertTrue(pool.release(first));
        // The single slot already holds first, so releasing second returns false.
        assertFalse(pool.release(second));
        // Releasing first while it is already released throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> pool.release(first));
    }

    @Test
    public void listPoolClearsReleasedLists() {
        Pools.Pool<List<String>> pool = FactoryPools.threadSafeList();
        List<String> list = pool.acquire();
        list.add("x");
        pool.release(list);
        assertTrue(list.isEmpty());
        assertSame(list, pool.acquire());
    }
}
