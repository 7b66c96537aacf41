package common;

import android.view.View;

/**
 * A confirm dialog that a live option screen asks for: a title, a message, the positive button
 * (its text resource and what it runs), the negative button, and whether it can be cancelled.
 * The last constructor argument is the mask of the arguments the caller left at their defaults;
 * the callers fill the fields in afterwards.
 */
public final class DialogModel {
    public int titleId;
    public String title;
    public String message;
    public int positiveTextId;
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;
    public String negativeText;
    public int negativeTextId;
    public boolean cancelable;

    public DialogModel(int titleId, String title, String message, int positiveTextId, View.OnClickListener positiveListener,
                       View.OnClickListener negativeListener, String negativeText, boolean cancelable, int defaults) {
        this.titleId = titleId;
        this.title = title;
        this.message = message;
        this.positiveTextId = positiveTextId;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
        this.negativeText = negativeText;
        this.cancelable = cancelable;
    }
}
