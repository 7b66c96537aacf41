package o;

/**
 * A dialog a view model asks its screen to show (o.ImagePreviewView's dialogEvent): texts as strings or
 * resource ids, the button's action and whether it can be cancelled. The last argument is the Kotlin default mask of the
 * first commit's call: each set bit takes the default (none, 0, true) instead of the argument.
 */
public final class DialogRequest {
    public int titleRes;
    public CharSequence title;
    public CharSequence message;
    public int messageRes;
    public int buttonRes;
    public CharSequence buttonText;
    public Runnable action;
    public Runnable dismissAction;
    public boolean cancelable = true;

    public DialogRequest(int titleRes, CharSequence title, CharSequence message, int messageRes, CharSequence buttonText,
            Runnable action, Runnable dismissAction, boolean cancelable, int defaults) {
        if ((defaults & 1) == 0) this.titleRes = titleRes;
        if ((defaults & 2) == 0) this.title = title;
        if ((defaults & 4) == 0) this.message = message;
        if ((defaults & 8) == 0) this.messageRes = messageRes;
        if ((defaults & 16) == 0) this.buttonText = buttonText;
        if ((defaults & 32) == 0) this.action = action;
        if ((defaults & 64) == 0) this.dismissAction = dismissAction;
        if ((defaults & 128) == 0) this.cancelable = cancelable;
    }
}
