/*
 * Converts T to V and exposes a Mapper view of the same conversion.
 */
package o;

public interface ValueConverter<T, V> extends ValueSource<V>, ValueFunction<T, V> {

    public interface Mapper<T, V> extends ValueMapping<V>, ValueFunction<T, V> {
    }

    V convert(T t);

    Mapper<T, V> mapper();
}
