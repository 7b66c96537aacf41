/*
 * Empty interface with no methods, serving as a type tag for listeners.
 */
package o;

public interface MarkerListener {
}
