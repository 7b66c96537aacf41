/*
 * Marker interface with no methods; HiltBaseFragment casts its generated component to it.
 */
package o;

public interface GeneratedComponentProvider {
}
