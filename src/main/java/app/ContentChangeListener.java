/*
 * Declares a listener type with no methods, so implementing it adds only the type itself.
 */
package app;

public interface ContentChangeListener {
}
