package o;

/**
 * Converts one value of type P1 into a result of type R.
 */
public interface SingleValueConverter<P1, R> extends BaseFunction<R> {
    R convert(P1 value);
}
