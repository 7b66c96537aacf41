/*
 * Generic contract that turns a StateSource into a StateResult parameterised by T and Y.
 */
package o;

public interface StateMapper<T, Y> {
    StateResult<T, Y> map(StateSource source);
}
