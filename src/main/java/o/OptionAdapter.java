package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The rows of a MessageDialog in list mode, one DialogItem each. A tap on a row runs that item's
 * listener, which dismisses the dialog itself where it should.
 */
public class OptionAdapter extends BaseAdapter {
    private final Context context;
    private final List<DialogItem> items = new ArrayList<>();

    public OptionAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<? extends DialogItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setItems(DialogItem[] items) {
        setItems(Arrays.asList(items));
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public DialogItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setTextSize(16);
        DialogItem item = items.get(position);
        row.setText(item.text);
        row.setOnClickListener(item.listener == null ? null : item.listener::onClick);
        return row;
    }
}
