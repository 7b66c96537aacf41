/*
 * Unbound property reference whose value for an object is read by passing that object to the
 * receiver getter.
 */
package common;

public final class AddressLng extends ReceiverPropertyRef {
    public AddressLng(Class cls, String name, String str2) {
        super(NoReceiver.INSTANCE, cls, name, str2, 0);
    }

    @Override
    public final Object getValue(Object obj) {
        return getReceiverGetter().callWith(obj);
    }
}
