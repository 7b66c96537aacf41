/*
 * Keeps its own list of DialogItems plus an optional header title and turns list positions into
 * row views. When a title is set, every position is shifted by one, and getItem, getItemViewType,
 * isEnabled and getView all read through that shift, treating a null item as the header. getView
 * builds or reuses one of three views by type: a bold header TextView, a CheckBox row or a plain
 * TextView row.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rows of a MessageDialog in list mode, one DialogItem each, under an optional header title.
 * A tap on a row runs that item's listener, which dismisses the dialog itself where it should; a
 * checkable row (with its sub text) first toggles checked, and a row that is not enabled takes no
 * tap. Every row is drawn again after a tap, as a listener may change the other rows.
 */
public class OptionAdapter extends BaseAdapter {
    private final Context context;
    private final List<DialogItem> items = new ArrayList<>();
    private String headerTitle;

    public OptionAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<? extends DialogItem> items) {
        // The items are copied into the adapter's own list, so later changes to the caller's list
        // show only after setItems is called again.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(DialogItem[] items) {
        setItems(Arrays.asList(items));
    }

    public void setHeaderTitle(String title) {
        headerTitle = title;
        notifyDataSetChanged();
    }

    private int headerCount() {
        // With a title and 3 items, getCount is 4 and position 1 maps to items.get(0).
        return headerTitle == null ? 0 : 1;
    }

    @Override
    public int getCount() {
        return headerCount() + items.size();
    }

    @Override
    public DialogItem getItem(int position) {
        return position < headerCount() ? null : items.get(position - headerCount());
    }

    @Override
    public int getViewTypeCount() {
        // Types are 0 for the header, 1 for a plain row and 2 for a checkable row, so the ListView
        // passes back a convertView only of the same type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        DialogItem item = getItem(position);
        return item == null ? 0 : item.checkable ? 2 : 1;
    }

    @Override
    public boolean isEnabled(int position) {
        DialogItem item = getItem(position);
        // The header row is never enabled, since getItem gives null there.
        return item != null && item.enabled;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 16dp in pixels; at a density of 2.0 this is 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        DialogItem item = getItem(position);
        if (item == null) {
            TextView header = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
            header.setPadding(padding, padding, padding, padding);
            header.setTextSize(17);
            header.setTypeface(Typeface.DEFAULT_BOLD);
            header.setText(headerTitle);
            return header;
        }
        if (item.checkable) {
            CheckBox row = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(context);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(16);
            row.setText(item.subText == null ? item.text : item.text + "\n" + item.subText);
            row.setChecked(item.checked);
            row.setEnabled(item.enabled);
            // Checked is toggled before the item's listener runs, so the listener already sees the
            // new state.
            row.setOnClickListener(view -> {
                item.checked = !item.checked;
                if (item.listener != null) {
                    item.listener.onClick(view);
                }
                notifyDataSetChanged();
            });
            return row;
        }
        // CheckBox is itself a TextView, so a recycled checkbox is ruled out here and a fresh
        // TextView is built instead.
        TextView row = convertView instanceof TextView && !(convertView instanceof CheckBox) ? (TextView) convertView : new TextView(context);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(16);
        row.setText(item.text);
        row.setEnabled(item.enabled);
        // A disabled row or one with no listener gets a null listener, so a recycled view keeps no
        // listener from its earlier item.
        row.setOnClickListener(item.listener == null || !item.enabled ? null : item.listener::onClick);
        return row;
    }
}
