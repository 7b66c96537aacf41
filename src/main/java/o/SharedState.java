/*
 * Holds a static monitor object and two static int values shared across the process.
 */
package o;

public final class SharedState {
    public static final Object LOCK = new Object();
    public static int count;
    public static int total;
}
