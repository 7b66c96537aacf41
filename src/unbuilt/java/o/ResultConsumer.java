package o;

/**
 * Single-method consumer of one value, so it can be a lambda target.
 */
public interface ResultConsumer<T> {
    void accept(T o);
}
