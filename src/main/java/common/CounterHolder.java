package common;

/** A loop counter that a decoding step and the methods it calls share. */
public final class CounterHolder {
    public int count;
}
