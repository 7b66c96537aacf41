/*
 * Wraps a single ValueSource and is created only through the static of factory.
 */
package app;

public class ChildHolder {
    final ValueSource<?> source;

    public static ChildHolder of(ValueSource<?> source) {
        return new ChildHolder(source);
    }

    private ChildHolder(ValueSource<?> source) {
        this.source = source;
    }
}
