package app;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's layout and reports when the soft keyboard opens or closes, with the
 * height it takes from the bottom of the window.
 */
final class KeyboardObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    interface Listener {
        void onScroll(boolean shown, int height);
    }

    private final View root;
    private final Listener listener;
    private int lastHeight = -1;

    private KeyboardObserver(View root, Listener listener) {
        this.root = root;
        this.listener = listener;
    }

    static KeyboardObserver observe(Activity activity, Listener listener) {
        View root = activity.getWindow().getDecorView();
        KeyboardObserver observer = new KeyboardObserver(root, listener);
        root.getViewTreeObserver().addOnGlobalLayoutListener(observer);
        return observer;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getRootView().getHeight() - visible.bottom;
        if (height != lastHeight) {
            lastHeight = height;
            // Less than an eighth of the screen is the navigation bar, not a keyboard.
            listener.onScroll(height > root.getRootView().getHeight() / 8, height);
        }
    }
}
