/*
 * Holds one shared StoreSubscriptions instance with no state.
 */
package o;

public final class StoreSubscriptions {
    public static final StoreSubscriptions INSTANCE = new StoreSubscriptions();

    private StoreSubscriptions() {
    }
}
