package common;

import android.view.View;

/**
 * A dialog that a view model asks its screen for (the live options, the policy screens' AlertData):
 * a message (a resource or a text), a title, the positive button (its text resource and what it
 * runs), the negative button, and whether it can be cancelled.
 * The last constructor argument is the mask of the arguments the caller left at their defaults;
 * the callers fill the fields in afterwards.
 */
public final class DialogModel {
    public int messageResId;
    public String message;
    public String title;
    public int positiveTextId;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;
    public String negativeText;
    public int negativeTextId;
    public boolean cancelable;

    public DialogModel(int messageResId, String message, String title, int positiveTextId, View.OnClickListener positiveListener,
                       View.OnClickListener negativeListener, String negativeText, boolean cancelable, int defaults) {
        this.messageResId = messageResId;
        this.message = message;
        this.title = title;
        this.positiveTextId = positiveTextId;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        this.negativeText = negativeText;
        this.cancelable = cancelable;
    }
}
