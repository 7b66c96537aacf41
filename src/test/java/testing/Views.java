package testing;

import android.view.View;
import android.view.ViewGroup;

/** Looks a view up in a view tree (a dialog's window, a screen) by its class. */
public final class Views {
    private Views() {
    }

    /** The first view of the given class in the tree under view, depth first, or null. */
    public static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
