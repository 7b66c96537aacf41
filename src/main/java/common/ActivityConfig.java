package common;

/** How a screen built on {@link BaseActivity} sets up its window. */
public final class ActivityConfig {
    private ActivityConfig() {
    }

    public enum Mode {
        /** The app's usual window: content below the status bar, in the app theme. */
        DEFAULT
    }
}
