/*
 * Collects emitted values by discarding them, answering each emit with the shared empty result.
 */
package app;

import core.Resumable;
import o.ValueCollector;

public final class UnitValue implements ValueCollector<Object> {
    /**
     * Private, so instances can be created only from inside this class.
     */
    private UnitValue() {
    }
    
    @Override
    public final Object emit(final Object value, final Resumable<? super EmptyResult> callback) {
        // Ignores both arguments and always returns EmptyResult.INSTANCE.
        return EmptyResult.INSTANCE;
    }
    
    static {
        new UnitValue();
    }
}
