/*
 * Holder joining ValueFlow and MutableFlow, adding a value setter and compare-and-set.
 */
package o;

public interface Matcher<T> extends ValueFlow<T>, MutableFlow<T> {
    @Override
    T getValue();

    void setValue(T value);

    boolean compareAndSet(T expect, T update);
}
