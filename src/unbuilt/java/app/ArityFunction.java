package app;

/**
 * A function that also reports how many parameters it takes.
 */
public interface ArityFunction<R> extends LambdaFunction<R> {
    int getArity();
}
