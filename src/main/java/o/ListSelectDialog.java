/*
 * Keeps label and item lists in parallel. Each show call builds a new AlertDialog from the labels,
 * and its click handler maps the tapped index back to items.
 */
package o;

import android.app.AlertDialog;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A dialog that lists labels; picking one hands its object to the listener and closes it. */
public class ListSelectDialog {
    private final Context context;
    private final ArrayList<String> labels = new ArrayList<>();
    private final ArrayList<Object> items = new ArrayList<>();
    public OnItemSelectedListener listener;

    public interface OnItemSelectedListener {
        void onItemSelected(Object item);
    }

    public ListSelectDialog(Context context) {
        this.context = context;
    }

    /** labels.get(i) is shown for items.get(i). */
    public void setItems(List<String> labels, List<Object> items) {
        // Both lists are copied, so later changes to the caller's lists do not reach the dialog.
        // Label i pairs with item i.
        this.labels.clear();
        this.labels.addAll(labels);
        this.items.clear();
        this.items.addAll(items);
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    dialog.dismiss();
                    // The bound check skips the listener when there are more labels than items:
                    // with three labels and two items, tapping the third only dismisses.
                    if (listener != null && which < items.size()) {
                        listener.onItemSelected(items.get(which));
                    }
                })
                .show();
    }
}
