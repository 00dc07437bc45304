package app.pool;

/**
 * Tracks whether a pooled object is currently released to its pool.
 */
public abstract class StateVerifier {

    private StateVerifier() {
    }

    public static final class DefaultStateVerifier extends StateVerifier {
        /** True while the object sits released in its pool, false once acquired. */
        public volatile boolean isReleased;
    }
}
