package o;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.DialogItem;

/**
 * The rows of the item dialog (o.ActionDialogView's list): one app.DialogItem each, drawn by the item
 * itself. listener closes the dialog; a row that closes it on a tap (a menu choice) calls it.
 */
public final class DialogItemAdapter extends RecyclerView.Adapter<DialogItemAdapter.RowHolder> {
    private final ArrayList<? extends DialogItem> items;
    public DismissListener listener;

    public DialogItemAdapter(ArrayList<? extends DialogItem> items) {
        this.items = items;
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View row) {
            super(row);
        }
    }

    // Each row is its own view type, so each item draws its view once and the rows stay siblings
    // (a radio row unchecks the others among them).
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = items.get(viewType).createView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RowHolder(row);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        items.get(position).dismiss = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
