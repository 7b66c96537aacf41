package app;

import android.view.Gravity;

/**
 * A row of the item dialog (o.ActionDialogView's list, drawn by o.DialogItemAdapter). viewType (the
 * row's kind) is fixed at construction, while selected (an option row's mark) can change. Style
 * defaults are set here, after the style base's (o.DialogMessage) constructor has run.
 */
public abstract class DialogItem extends o.DialogMessage {
    public final int viewType;
    public boolean selected;

    public DialogItem(int viewType) {
        this.viewType = viewType;
        gravity = Gravity.CENTER;
        textSize = 15.0F;
        textColor = 2131099715;
    }
}
