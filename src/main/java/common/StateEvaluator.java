package common;

/**
 * The protector's integrity evaluation, which needs its encrypted tables that the recovered
 * source does not hold (see {@link ProtectorTables}).
 */
public final class StateEvaluator {
    private StateEvaluator() {
    }

    public static final class Impl {
        private Impl() {
        }

        public static Object evaluate(int instanceHash, Object marker, int key) {
            throw ProtectorTables.missing();
        }
    }
}
