/*
 * Dagger Factory that gives back, on every get, the single instance passed to of; of rejects null.
 */
package app;

import dagger.internal.Factory;
import java.util.Objects;

public final class ValueHolder<T> implements Factory<T> {
    private final T value;

    public static <T> Factory<T> of(T instance) {
        Objects.requireNonNull(instance, "instance cannot be null");
        return new ValueHolder<>(instance);
    }

    @Override
    public final T get() {
        return this.value;
    }

    static {
        new ValueHolder<>(null);
    }

    private ValueHolder(T instance) {
        this.value = instance;
    }
}
