/*
 * Wraps whatever adapter is set in a FooterAdapter that lays the real items out first, pads the
 * last item row with zero-height cells, then gives each footer a full row: the footer itself in
 * the row's first cell and blank cells of its height in the rest. The footers list and the columns
 * count are shared with the adapter and read at every count and view lookup, so both must be
 * current before the grid lays out.
 */
package o;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;

/**
 * A GridView that takes footer views, as o.MediaGridFragment adds its spacers below the last row:
 * the adapter is wrapped so that each footer takes a row of its own after the items (the last item
 * row is filled with empty cells first). Footer positions lie past the adapter's count and cannot
 * be clicked.
 */
public class FooterGridView extends GridView {
    private final ArrayList<View> footers = new ArrayList<>();
    /**
     * Column count used by the padding arithmetic; kept at least 1 so the divisions in
     * FooterAdapter never divide by zero.
     */
    private int columns = 1;

    public FooterGridView(Context context) {
        super(context);
    }

    public FooterGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setNumColumns(int numColumns) {
        // AUTO_FIT (-1) or 0 is counted here as one column, even though GridView itself may fit
        // more.
        columns = Math.max(1, numColumns);
        super.setNumColumns(numColumns);
    }

    public void addFooterView(View view, Object data) {
        footers.add(view);
        // Adding a footer changes getCount, so the wrapper is told to redraw; with no adapter set
        // yet nothing happens until setAdapter.
        footersChanged();
    }

    public boolean removeFooterView(View view) {
        boolean removed = footers.remove(view);
        footersChanged();
        return removed;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Each call builds a new wrapper, so the footers added before or after stay in the shared
        // list and are picked up either way.
        super.setAdapter(adapter == null ? null : new FooterAdapter(adapter));
    }

    private void footersChanged() {
        // Only refreshes when the grid currently holds a wrapper; a null adapter means there is
        // nothing to refresh.
        if (getAdapter() instanceof FooterAdapter) {
            ((FooterAdapter) getAdapter()).notifyDataSetChanged();
        }
    }

    private final class FooterAdapter extends BaseAdapter {
        private final ListAdapter items;

        FooterAdapter(ListAdapter items) {
            this.items = items;
            // Forwards the inner adapter's changes so the grid recounts items and footer rows
            // together.
            items.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            });
        }

        // Cells up to the end of the last item row.
        private int itemCells() {
            // Rounds the item count up to whole rows, e.g. 7 items in 3 columns gives (7 + 2) / 3
            // * 3 = 9 cells; 0 items give 0, so footers then start at position 0.
            return (items.getCount() + columns - 1) / columns * columns;
        }

        @Override
        public int getCount() {
            // With 7 items, 3 columns and 2 footers this is 9 + 6 = 15 cells.
            return itemCells() + footers.size() * columns;
        }

        @Override
        public Object getItem(int position) {
            return position < items.getCount() ? items.getItem(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position < items.getCount() ? items.getItemId(position) : -1L;
        }

        @Override
        public boolean hasStableIds() {
            return items.hasStableIds();
        }

        @Override
        public int getViewTypeCount() {
            return items.getViewTypeCount();
        }

        @Override
        public int getItemViewType(int position) {
            // Footer and blank cells are left out of view recycling, so a footer view is never
            // handed back as convertView.
            return position < items.getCount() ? items.getItemViewType(position) : IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // False makes the grid ask isEnabled per position, which is how footer rows become
            // unclickable.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return position < items.getCount() && items.isEnabled(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position < items.getCount()) {
                return items.getView(position, convertView, parent);
            }
            int footerCell = position - itemCells();
            // Tracing the same example: position 9 gives footerCell 0, footer 0; position 12 gives
            // footer 1; positions 7 and 8 are the padding (footerCell negative).
            if (footerCell >= 0 && footerCell % columns == 0) {
                View footer = footers.get(footerCell / columns);
                // A view can have only one parent, so a footer still attached elsewhere is
                // detached before the grid takes it.
                if (footer.getParent() instanceof ViewGroup && footer.getParent() != parent) {
                    ((ViewGroup) footer.getParent()).removeView(footer);
                }
                return footer;
            }
            // An empty cell, as tall as its row's footer (none for the rest of the last item row).
            View blank = new View(getContext());
            int height = 0;
            if (footerCell >= 0) {
                ViewGroup.LayoutParams footerParams = footers.get(footerCell / columns).getLayoutParams();
                // Cells beside a footer copy its fixed height so the row lines up; a wrap or match
                // height (negative) becomes 0.
                height = footerParams != null ? Math.max(0, footerParams.height) : 0;
            }
            blank.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
            return blank;
        }
    }
}
