/*
 * Lists string items in a RecyclerView and lets the user pick one of them. A row click passes a
 * debounce check and then calls selectItem. On success every row is rebound so the check mark
 * moves; otherwise the SelectionListener is told the value is below the limit. selectedItems holds
 * at most one entry, and a row is marked when its text equals that entry.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import common.AppUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class SelectableItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int limit;
    public ArrayList<String> items;
    public ArrayList<String> selectedItems = new ArrayList<>();
    public SelectionListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(2131493041, parent, false);
        itemView.findViewById(2131297752).setVisibility(View.VISIBLE);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder parcelizer = (ItemViewHolder) holder;
        final String s = items.get(position);
        parcelizer.textView.setText(s);

        String str = null;

        // Only the first selected entry is read, which is enough because selectItem keeps the list
        // to a single element.
        List list2 = selectedItems;
        if (list2 != null) {
            if (list2.size() != 0) {
                str = selectedItems.get(0);
            }
        }
        parcelizer.checkView.setSelected(str != null && str.equals(s));
        parcelizer.itemView.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                if (AppUtils.debounce()) {
                    // Without a listener the click does nothing, not even a selection.
                    if (listener == null) {
                        return;
                    }
                    if (!selectItem(s)) {
                        listener.onLimitExceeded();
                    } else {
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null item list shows as empty.
        return items == null ? 0 : items.size();
    }

    // Single selection: values below the limit are rejected.
    public boolean selectItem(String item) {
        // Items must be decimal integers, or parseInt throws NumberFormatException. With limit 5,
        // "3" is rejected, while "5" or "7" replaces the current selection.
        int i = Integer.parseInt(item);
        if (limit > i) {
            return false;
        }
        selectedItems.clear();
        selectedItems.add(item);
        return true;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView textView;
        View checkView;

        public ItemViewHolder(View view) {
            super(view);
            textView = view.findViewById(2131298243);
            checkView = view.findViewById(2131297661);
            checkView.setEnabled(true);
        }
    }

    public interface SelectionListener {
        public void onLimitExceeded();
    }
}
