/*
 * Declares an empty marker interface; implementers take on no methods.
 */
package o;

public interface ClickListenerMarker
{
}
