package util;

import android.app.Activity;
import android.content.Context;

import com.soldeno.lysn.R;

import o.MessageDialog;

/**
 * The one-message dialogs of the app: a message and a confirm button. The button closes the
 * dialog and then runs the listener (MessageDialog's button listener), when one is given.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public static MessageDialog show(Context context, int messageRes, boolean cancelable, MessageDialog.OnButtonClickListener listener) {
        return context == null ? null : showMessage(context, context.getString(messageRes), cancelable, listener);
    }

    public static MessageDialog showMessage(Context context, String message, boolean cancelable, MessageDialog.OnButtonClickListener listener) {
        MessageDialog dialog = createAlert(context, message, cancelable, listener);
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    /** The dialog of {@link #showMessage}, not yet shown; null when the screen is gone. */
    public static MessageDialog createAlert(Context context, String message, boolean cancelable, MessageDialog.OnButtonClickListener listener) {
        if (context == null || message == null
                || (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))) {
            return null;
        }
        MessageDialog dialog = new MessageDialog(context);
        String confirm = context.getString(R.string.confirm);
        if (listener == null) {
            dialog.setMessage(message, null, confirm);
        } else {
            dialog.setContent(message, null, confirm, listener);
        }
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
