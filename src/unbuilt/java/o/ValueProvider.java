package o;

/**
 * Combines reading and writing of a value, adding direct access and a writable, Timed lazy view.
 */
public interface ValueProvider<V> extends ValueReadable<V>, ValueWritable<V> {

    V value();

    Lazy<V> lazy();

    interface Lazy<V> extends Timed, ValueWritable<V> {
    }
}
