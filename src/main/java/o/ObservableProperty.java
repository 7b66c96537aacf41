/*
 * A Kotlin property delegate that holds one value: reads return it, and each write stores the new
 * value and then calls afterChange with the old and new values.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V> {


    private V value;

    public ObservableProperty(V initialValue) {
        this.value = initialValue;
    }

    /**
     * Only checks that the property is not null; a subclass overrides it to react once the value
     * has already been replaced.
     */
    protected void afterChange(KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "");
    }

    @Override
    public final V getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "");
        return value;
    }

    @Override
    public final void setValue(Object thisRef, KProperty<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "");
        V oldValue = this.value;
        Intrinsics.checkNotNullParameter(property, "");
        this.value = value;
        afterChange(property, oldValue, value);
    }
}
