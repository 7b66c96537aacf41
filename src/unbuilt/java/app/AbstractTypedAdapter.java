/*
 * Key that stands for a subtype E of a base element type B and carries a mapper from any element
 * to E. The constructor collapses chains of such keys, so rootKey is always the non-adapter key at
 * the bottom.
 */
package app;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractTypedAdapter<B extends KeyedContext.Element, E extends B> implements KeyedContext.Key<E> {

    public final Mapper<KeyedContext.Element, E> mapper;

    public final KeyedContext.Key<?> rootKey;

    public AbstractTypedAdapter(KeyedContext.Key<B> key, Mapper<? super KeyedContext.Element, ? extends E> mapper) {
        Intrinsics.checkNotNull(key, "");
        Intrinsics.checkNotNull(mapper, "");
        this.mapper = (Mapper<KeyedContext.Element, E>) (Mapper) mapper;
        // Wrapping an adapter key reuses its rootKey, so nested adapters share one base key.
        this.rootKey = key instanceof AbstractTypedAdapter ? ((AbstractTypedAdapter) key).rootKey : key;
    }
}
