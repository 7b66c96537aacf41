package o;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the invite screen's root for the soft keyboard (the window is resized for it) and keeps
 * the cursor of the input field in view while the keyboard is open. It removes itself once the
 * fragment's view is destroyed.
 */
final class KeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final InviteFragment fragment;
    private final View rootView;

    KeyboardListener(InviteFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        if (fragment.destroyed) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            return;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int keyboardHeight = rootView.getRootView().getHeight() - visible.bottom;
        // Less than an eighth of the screen is the navigation bar, not a keyboard.
        if (keyboardHeight > rootView.getRootView().getHeight() / 8 && fragment.inputText != null) {
            fragment.inputText.bringPointIntoView(fragment.inputText.getSelectionEnd());
        }
    }
}
