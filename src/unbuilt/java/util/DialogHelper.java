package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.soldeno.lysn.R;

import o.MessageDialog;

/**
 * The one-message dialogs of the app: a message and a confirm button. The button closes the
 * dialog and then runs the listener, when one is given.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public interface OnButtonClickListener {
        void onClick(View view);
    }

    public static MessageDialog showMessageRes(Context context, int messageRes, boolean cancelable, OnButtonClickListener listener) {
        return context == null ? null : showMessage(context, context.getString(messageRes), cancelable, listener);
    }

    public static MessageDialog showMessage(Context context, String message, boolean cancelable, OnButtonClickListener listener) {
        MessageDialog dialog = createAlert(context, message, cancelable, listener);
        if (dialog != null) {
            dialog.show();
        }
        return dialog;
    }

    /** The dialog of {@link #showMessage}, not yet shown; null when the screen is gone. */
    public static MessageDialog createAlert(Context context, String message, boolean cancelable, OnButtonClickListener listener) {
        if (context == null || message == null
                || (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed()))) {
            return null;
        }
        MessageDialog dialog = new MessageDialog(context);
        String confirm = context.getString(R.string.confirm);
        if (listener == null) {
            dialog.setMessage(message, null, confirm);
        } else {
            dialog.setContent(message, null, confirm, listener::onClick);
        }
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
