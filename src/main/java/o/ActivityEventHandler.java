package o;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import common.PopupButton;
import common.PopupData;
import common.PopupMenuItem;
import common.PopupText;

import java.util.ArrayList;

/**
 * Shows a view model's popup (common.PopupData) as the app's o.MessageDialog: menu rows under the
 * title when it has items, else the title and texts as the message with its buttons (one button,
 * or the first two: left and right). Every row and button runs its own click and closes the dialog.
 */
public final class ActivityEventHandler {
    private ActivityEventHandler() {
    }

    public static void handle(FragmentActivity activity, PopupData popup) {
        if (activity == null || popup == null) {
            return;
        }
        final MessageDialog dialog = new MessageDialog(activity);
        dialog.setCancelable(popup.getCancelable());
        String title = popup.getTitle() == null ? null : text(activity, popup.getTitle().getTextRes(), popup.getTitle().getText());
        if (!popup.getItems().isEmpty()) {
            ArrayList<DialogItem> rows = new ArrayList<>();
            for (final PopupMenuItem item : popup.getItems()) {
                rows.add(new DialogItem(text(activity, item.getTextRes(), null), null, item.getHighlighted(), v -> {
                    dialog.dismiss();
                    if (item.getOnClick() != null) {
                        item.getOnClick().onClick(v);
                    }
                }));
            }
            dialog.adapter = new OptionAdapter(activity);
            dialog.adapter.setHeaderTitle(title);
            dialog.adapter.setItems(rows);
            dialog.show();
            return;
        }
        StringBuilder message = new StringBuilder(title == null ? "" : title);
        for (PopupText content : popup.getContents()) {
            if (message.length() > 0) {
                message.append('\n');
            }
            message.append(text(activity, content.getTextRes(), content.getText()));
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
