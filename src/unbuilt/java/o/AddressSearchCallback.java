/*
 * Declares no members of its own and only extends ListenerTypes.Listener.
 */
package o;

public interface AddressSearchCallback extends ListenerTypes.Listener {
}
