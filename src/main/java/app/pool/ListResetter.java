package app.pool;

import java.util.List;

/**
 * Empties a list as it goes back to its pool.
 */
public final class ListResetter<T> implements FactoryPools.Resetter<List<T>> {
    @Override
    public void reset(List<T> instance) {
        instance.clear();
    }
}
