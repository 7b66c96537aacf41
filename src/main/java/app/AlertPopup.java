package app;

import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;

/**
 * The app's alert popup (the class stands nowhere in the first commit; the star talk select screen
 * and its listeners use it): its content (app.AlertContentView) is made on first need, by these
 * setters or by a caller that fills it itself, and drawn when the popup shows. Written from those
 * callers.
 */
public class AlertPopup extends Dialog {
    public final Context context;
    public AlertContentView content;

    public AlertPopup(Context context) {
        super(context);
        this.context = context;
    }

    private AlertContentView content() {
        if (content == null) {
            content = new AlertContentView(context);
        }
        return content;
    }

    /** A title and a message over a negative button that closes and a positive one that tells the listener. */
    public final void setTwoButtonContent(String title, String message, String negativeText, String positiveText,
            PopupListeners.OnButtonClickListener listener) {
        fill(title, message, null, listener);
        content.buttons.add(new AlertContentView.ButtonItem(-2, negativeText));
        content.buttons.add(new AlertContentView.ButtonItem(-1, positiveText));
    }

    /** A message (and a sub message) over one button that tells the listener. */
    public final void setSingleButtonContent(String message, String subMessage, String title, String buttonText,
            PopupListeners.OnButtonClickListener listener) {
        fill(title, message, subMessage, listener);
        content.buttons.add(new AlertContentView.ButtonItem(-1, buttonText));
    }

    /** An alert: a message (and a sub message) over one confirming button that tells the listener. */
    public final void setAlertContent(String message, String subMessage, String buttonText,
            PopupListeners.OnButtonClickListener listener) {
        setSingleButtonContent(message, subMessage, null, buttonText, listener);
    }

    private void fill(String title, String message, String subMessage, Object listener) {
        AlertContentView view = content();
        view.title = title;
        view.message = message;
        view.subMessage = subMessage;
        view.buttons = new ArrayList<>();
        view.buttonListener = listener;
        view.layoutType = 0;
    }

    @Override
    public void show() {
        content().build(this);
        setContentView(content);
        super.show();
    }
}
