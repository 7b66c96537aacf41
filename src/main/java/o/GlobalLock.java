/*
 * Holds one static monitor object and one static int counter, shared across the process.
 */
package o;

public final class GlobalLock {
    public static final Object LOCK = new Object();
    public static int counter;
}
