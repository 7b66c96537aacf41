/*
 * Extends MarkerListener with a type parameter T and adds no methods.
 */
package o;

public interface LiveListener<T> extends MarkerListener {
}
