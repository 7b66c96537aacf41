package o;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ContentDialog;

import common.PopupButton;
import common.PopupData;

import java.util.ArrayList;

/**
 * Shows a view model's popup (common.PopupData): a menu (items) as the item dialog (app.ContentDialog)
 * with its title and option rows; else the title and texts as the app's o.MessageDialog message with
 * its buttons (one button, or the first two: left and right), each running its own click and closing
 * the dialog.
 */
public final class ActivityEventHandler {
    private ActivityEventHandler() {
    }

    public static void handle(FragmentActivity activity, PopupData popup) {
        if (activity == null || popup == null) {
            return;
        }
        ToastPresetRenderer header = popup.getTitle();
        String title = header == null ? null
                : text(activity, header.textRes == null ? 0 : header.textRes, header.text);
        if (!popup.getItems().isEmpty()) {
            // A menu is the item dialog (app.ContentDialog): the title, then the rows (app.OptionItem),
            // each running its click and closing the dialog when it says so.
            ContentDialog.Builder builder = new ContentDialog.Builder(activity);
            ActionDialogView content = builder.content.getValue();
            if (header != null) {
                content.bind(header);
            }
            ActionDialogView.getButtons(content).addAll(popup.getItems());
            content.setOutSideAutoClose(popup.getCancelable(), null);
            Dialog menu = new ContentDialog(builder.context, content);
            menu.setCancelable(popup.getCancelable());
            menu.show();
            return;
        }
        final MessageDialog dialog = new MessageDialog(activity);
        dialog.setCancelable(popup.getCancelable());
        StringBuilder message = new StringBuilder(title == null ? "" : title);
        for (app.TextItem content : popup.getContents()) {
            if (message.length() > 0) {
                message.append('\n');
            }
            message.append(text(activity, content.textRes == null ? 0 : content.textRes, content.text));
        }
        ArrayList<PopupButton> buttons = new ArrayList<>(popup.getButtons());
        if (buttons.size() >= 2) {
            final PopupButton left = buttons.get(0);
            final PopupButton right = buttons.get(1);
            dialog.setContent(message, null, text(activity, left.getTextRes(), left.getText()),
                    text(activity, right.getTextRes(), right.getText()), new MessageDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            click(right, null);
                        }

                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                            click(left, null);
                        }
                    });
        } else {
            final PopupButton only = buttons.isEmpty() ? null : buttons.get(0);
            // A button without text (a plain close button) keeps the dialog's own confirm text.
            boolean untitled = only == null || (only.getTextRes() == 0 && only.getText() == null);
            dialog.setContent(message, null, untitled ? null : text(activity, only.getTextRes(), only.getText()), v -> {
                dialog.dismiss();
                click(only, v);
            });
        }
        dialog.show();
    }

    private static void click(PopupButton button, View view) {
        if (button != null && button.getOnClick() != null) {
            button.getOnClick().onClick(view);
        }
    }

    private static String text(Context context, int textRes, String text) {
        return textRes != 0 ? context.getString(textRes) : (text == null ? "" : text);
    }
}
