package o;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import common.DialogModel;

/**
 * Shows the dialog a view model asks for (a common.DialogModel): its title, its message (the text, or
 * else the resource), the positive and negative buttons running their listeners, and whether it can be
 * cancelled.
 */
public final class OptionDialogHelper {
    private OptionDialogHelper() {
    }

    public static void show(Activity activity, DialogModel model) {
        if (model == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(model.title)
                .setMessage(model.message != null ? model.message
                        : model.messageResId != 0 ? activity.getString(model.messageResId) : null)
                .setCancelable(model.cancelable);
        if (model.positiveTextId != 0) {
            builder.setPositiveButton(model.positiveTextId, listener(model.positiveListener));
        }
        if (model.negativeText != null) {
            builder.setNegativeButton(model.negativeText, listener(model.negativeListener));
        } else if (model.negativeTextId != 0) {
            builder.setNegativeButton(model.negativeTextId, listener(model.negativeListener));
        }
        builder.show();
    }

    private static DialogInterface.OnClickListener listener(View.OnClickListener listener) {
        return (dialog, which) -> {
            if (listener != null) {
                listener.onClick(null);
            }
        };
    }
}
