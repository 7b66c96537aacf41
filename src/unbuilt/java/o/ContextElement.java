package o;

/**
 * A one-element chain: this element is its only member, under the key given at construction.
 */
public abstract class ContextElement implements ContextChain.Element {
    private final ContextChain.Key<?> key;

    public ContextElement(ContextChain.Key<?> key) {
        getOsMetaDataItem.write(key, "");
        this.key = key;
    }

    @Override
    public ContextChain.Key<?> getKey() {
        return this.key;
    }

    @Override
    public <R> R fold(R r, setAnnounceTime<? super R, ? super ContextChain.Element, ? extends R> setannouncetime) {
        getOsMetaDataItem.write(this, "");
        getOsMetaDataItem.write(setannouncetime, "");
        // Folding a single element applies the operation exactly once, to the seed and this
        // element.
        return setannouncetime.invoke(r, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <E extends ContextChain.Element> E get(ContextChain.Key<E> key) {
        getOsMetaDataItem.write(this, "");
        getOsMetaDataItem.write(key, "");
        // Returns this element only when the check on both keys passes; otherwise null, not an
        // exception.
        if (getOsMetaDataItem.write(getKey(), key)) {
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
        getOsMetaDataItem.write(this, "");
        getOsMetaDataItem.write(contextChain, "");
        return ContextChain.ClickHandler.combine(this, contextChain);
    }
}
