package app;

import android.view.View;

/**
 * The button listeners of app.AlertPopup (the class stands nowhere in the first commit; the star
 * talk select screen's popups implement them). Written from those callers.
 */
public final class PopupListeners {
    private PopupListeners() {
    }

    /** The popup's confirming button was tapped. */
    public interface OnButtonClickListener {
        void onClick(View view);
    }

    /** The two buttons of a popup that carries a link: open the link, or close. */
    public interface OnLinkDialogListener {
        void onLinkClick();

        void onCloseClick();
    }
}
