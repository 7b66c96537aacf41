/*
 * Exposes one shared getAccount sentinel, NULL, built once at class initialization.
 */
package o;

public final class LoadState {
    public static final getAccount NULL;

    static {
        NULL = new getAccount("NULL");
        // Constructed without being kept
        new getAccount("UNINITIALIZED");
        new getAccount("DONE");
    }
}
