/*
 * Unbound no-argument property reference whose value is read by calling its getter with no
 * arguments.
 */
package common;

public final class AddressLat extends AbstractAddress {
    public AddressLat(Class cls, String name, String str2) {
        super(NoReceiver.INSTANCE, cls, name, str2, 0);
    }

    @Override
    public final Object get() {
        return getGetter().call();
    }
}
