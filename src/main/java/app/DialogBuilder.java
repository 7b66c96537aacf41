package app;

import android.content.Context;

import o.MessageDialog;

/**
 * The message dialog builder of app.ChatRoomBackgroundActivity (written from its calls): it holds the
 * context and the o.MessageDialog it builds (made on first use), its buttons (one with the first
 * text alone, two when a second text is given: the first closes the dialog, the second runs the
 * listener or, with none, closes it too) and shows it.
 */
final class DialogBuilder {
    final Context context;
    MessageDialog dialog;

    DialogBuilder(Context context) {
        this.context = context;
    }

    void setButtons(String first, String second, MessageDialog.OnButtonClickListener listener) {
        if (dialog == null) {
            dialog = new MessageDialog(context);
        }
        if (second == null) {
            dialog.setContent(null, null, first, listener);
        } else {
            dialog.setContent(null, null, first, second, listener);
        }
    }

    void show() {
        if (dialog == null) {
            dialog = new MessageDialog(context);
        }
        dialog.show();
    }
}
