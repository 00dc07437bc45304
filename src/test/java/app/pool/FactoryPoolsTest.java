package app.pool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

/** Job 22: pools reuse released objects, clear released lists and flip the state flag. */
@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    static class Item implements FactoryPools.Poolable {
        final StateVerifier.b_2 state = new StateVerifier.b_2();

        public StateVerifier getStateVerifier() {
            return state;
        }
    }

    @Test
    public void reusesReleasedObjectsAndFlipsTheirFlag() {
        List<Item> made = new ArrayList<>();
        a.h.j.c_2<Item> pool = FactoryPools.a(1, () -> { Item i = new Item(); made.add(i); return i; });
        Item first = pool.a();
        assertFalse(first.state.a);
        assertTrue(pool.a(first));
        assertTrue(first.state.a);
        assertSame(first, pool.a());
        assertFalse(first.state.a);
        assertEquals(1, made.size());
        Item second = pool.a();
        assertNotSame(first, second);
        assertTrue(pool.a(first));
        assertFalse(pool.a(second));
        assertThrows(IllegalStateException.class, () -> pool.a(first));
    }

    @Test
    public void listPoolClearsReleasedLists() {
        a.h.j.c_2<List<String>> pool = FactoryPools.a();
        List<String> list = pool.a();
        list.add("x");
        pool.a(list);
        assertTrue(list.isEmpty());
        assertSame(list, pool.a());
    }
}
