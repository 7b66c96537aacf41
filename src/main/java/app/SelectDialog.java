/*
 * Builds a dialog of choice rows from two parallel lists, items and labels; tapping a row
 * dismisses the dialog and then passes that row's item to the listener. Construct it, then call
 * show.
 */
package app;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import o.DialogItem;
import o.MessageDialog;
import o.OptionAdapter;

/**
 * A list of choices: tapping a row closes the dialog and hands that row's item to the listener.
 */
final class SelectDialog {
    interface OnSelectListener {
        void onSelect(Object item);
    }

    private final MessageDialog dialog;

    SelectDialog(Context context, List<?> items, List<String> labels, OnSelectListener listener) {
        dialog = new MessageDialog(context);
        ArrayList<DialogItem> rows = new ArrayList<>();
        // labels must hold at least as many entries as items, or labels.get(i) throws; extra
        // labels are ignored.
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            rows.add(new DialogItem(labels.get(i), null, false, view -> {
                dialog.dismiss();
                listener.onSelect(item);
            }));
        }
        dialog.adapter = new OptionAdapter(context);
        dialog.adapter.setItems(rows);
    }

    void show() {
        dialog.show();
    }
}
