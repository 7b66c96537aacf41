/*
 * Empty abstract base type with no fields or behavior of its own.
 */
package o;

public abstract class BaseItemVisibility {
}
