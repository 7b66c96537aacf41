package o;

/**
 * Hears the focus changes of a view through the focus listener that reports to it (MoimUtils as a
 * View.OnFocusChangeListener), and keeps whether that view has the focus.
 */
public class FocusHelper {
    boolean focused;

    static void onFocusChanged(FocusHelper helper, boolean hasFocus) {
        helper.focused = hasFocus;
    }
}
