/*
 * Declares a Kotlin function type that also reports an integer arity.
 */
package app;

import kotlin.Function;

public interface ArityFunction<R> extends Function<R> {
    int getArity();
}
