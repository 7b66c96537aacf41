/*
 * Function reference with two forms: unbound, passing NoReceiver.INSTANCE and a leading 3, or
 * bound to a given receiver with a leading 0.
 */
package common;

public class AddressInfo extends FunctionRef {
    public AddressInfo(Class cls, String str, String str2) {
        super(3, NoReceiver.INSTANCE, cls, str, str2, 0);
    }

    public AddressInfo(Object obj, Class cls, String str, String str2) {
        super(0, obj, cls, str, str2, 0);
    }
}
