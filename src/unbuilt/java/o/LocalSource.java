/*
 * Extends getMessage with a type parameter T and no methods.
 */
package o;

public interface LocalSource<T> extends getMessage {
}
