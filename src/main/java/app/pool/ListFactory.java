package app.pool;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes a new empty list for a list pool.
 */
public final class ListFactory<T> implements FactoryPools.Factory<List<T>> {
    @Override
    public List<T> create() {
        return new ArrayList<>();
    }
}
