package common;

/** A loop index that a decoding step and the methods it calls share. */
public final class IndexHolder {
    public int index;
}
