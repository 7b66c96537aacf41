/*
 * Resource that holds one non-null object. It reports the object's runtime class, has nothing to
 * free on release and always has size 1.
 */
package app;

import java.util.Objects;

public class DataHolder<T> implements DataResource<T> {
    private T data;

    public DataHolder(T data) {
        // A null argument throws a NullPointerException at construction, so getData never returns
        // null.
        this.data = Objects.requireNonNull(data, "Argument must not be null");
    }

    @Override
    public final Class<T> getDataClass() {
        return (Class<T>) this.data.getClass();
    }

    @Override
    public final T getData() {
        return this.data;
    }

    @Override
    public final void release() {
    }

    @Override
    public final int getSize() {
        return 1;
    }
}
