/*
 * Base for a chain entry that is its own one-element chain. fold applies the function once to this
 * element, and get returns this only for an equal key, otherwise null. minusKey and plus delegate
 * to the static helpers nested in ContextChain, so adding a chain runs the FoldOperation merge
 * with this element as the starting chain.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public abstract class ContextElement implements ContextChain.Element {
    /**
     * Never null, because the constructor rejects null before storing it.
     */
    private final ContextChain.Key<?> key;

    public ContextElement(ContextChain.Key<?> key) {
        Intrinsics.checkNotNullParameter(key, "");
        this.key = key;
    }

    @Override
    public ContextChain.Key<?> getKey() {
        return this.key;
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super ContextChain.Element, ? extends R> setannouncetime) {
        Intrinsics.checkNotNullParameter(this, "");
        Intrinsics.checkNotNullParameter(setannouncetime, "");
        return setannouncetime.invoke(r, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends ContextChain.Element> E get(ContextChain.Key<E> key) {
        Intrinsics.checkNotNullParameter(this, "");
        Intrinsics.checkNotNullParameter(key, "");
        if (Intrinsics.areEqual(getKey(), key)) {
            // The cast holds only if each key is used solely by elements of its own type E.
            return (E) this;
        }
        return null;
    }

    @Override
    public ContextChain minusKey(ContextChain.Key<?> key) {
        return ContextChain.Element.ElementRemover.removeKey(this, key);
    }

    @Override
    public ContextChain plus(ContextChain contextChain) {
        Intrinsics.checkNotNullParameter(this, "");
        Intrinsics.checkNotNullParameter(contextChain, "");
        return ContextChain.ClickHandler.combine(this, contextChain);
    }
}
