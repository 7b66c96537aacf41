package o;

/**
 * What the background picker's view model tells its screen once: Saved after the choice is stored.
 */
public abstract class BackgroundEvent {
    public static final class Saved extends BackgroundEvent {
    }
}
