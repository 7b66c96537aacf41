/*
 * Adds nothing to BaseCallback; it only gives the typed callback another name.
 */
package o;

public interface TypedCallback<T> extends BaseCallback<T> {
}
