package o;

/**
 * Holds the listener that an action view reports its clicks to; ActionClickListener reads it at
 * click time.
 */
public final class ActionController {
    public Listener listener;

    public interface Listener {
        void onAction();
    }
}
