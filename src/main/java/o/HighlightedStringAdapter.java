/*
 * Binds a list of member keys into rows that show each member's display name, a role label, a
 * selection marker and a profile image. Parts of the name that match the current search query are
 * coloured. onCreateViewHolder builds each row, and onBindViewHolder fills it and attaches a
 * SkuClickListener that toggles the key in the shared selectedItems list and reports through
 * SelectionListener. Every bind reads idx, query and items, so they must be set before the list is
 * shown or refreshed.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class HighlightedStringAdapter extends RecyclerView.Adapter {
    /**
     * Keys for the rows; getItemCount treats null as an empty list.
     */
    public List<String> items;
    public SelectionListener listener;
    public String query;
    /**
     * Passed with each key to MoimUtils and used as the key into MoimManager's moimInfoMap, so
     * every member lookup in a bind is scoped by it.
     */
    public long idx = 0;
    /**
     * Keys currently selected; each bind reads it to set the selector state, and SkuClickListener
     * adds and removes entries.
     */
    public List<String> selectedItems = new ArrayList();

    /**
     * Static accessor through which SkuClickListener reaches the selection list.
     */
    static List selectedItemsOf(HighlightedStringAdapter adapter) {
        return adapter.selectedItems;
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        final HighlightedStringAdapter outer;
        ImageView icon;
        TextView title;
        TextView status;
        View selector;

        public ViewHolder(View view) {
            super(view);
            this.outer = HighlightedStringAdapter.this;
            this.icon = (ImageView) view.findViewById(2131296880);
            this.title = (TextView) view.findViewById(2131298741);
            this.status = (TextView) view.findViewById(2131298740);
            this.selector = view.findViewById(2131299037);
        }
    }

    /**
     * Raised by SkuClickListener: once per toggle with the new state, or onLimitReached when an
     * add is refused.
     */
    public interface SelectionListener {
        void onItemSelected(String item, boolean selected);

        void onLimitReached();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131493224, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder oholder, int i) {
        ViewHolder holder = (ViewHolder) oholder;
        String item = this.items.get(i);
        // The title starts as the plain display name and is replaced by a spanned copy only when a
        // non-empty query is set.
        String display = MoimUtils.getMemberName(holder.itemView.getContext(), holder.outer.idx, item);
        holder.title.setText(display);
        if (holder.outer.query != null) {
            String query = holder.outer.query;
            if (query != null && !query.isEmpty()) {
                String lowerVegetable = display.toLowerCase();
                String lowerPurchases = query.toLowerCase();
                SpannableStringBuilder str = new SpannableStringBuilder(display);
                // The outer loop tries each start j while at least query-length characters remain.
                // For the name "Kim Minsu" (9) and the query "min" (3), it tries j = 0 to 6. A
                // query longer than the name runs no iterations.
                int capacityN = lowerVegetable.length();
                int gridN = lowerPurchases.length();
                // Colour every case-insensitive occurrence of the query in the displayed text
                for (int j = 0; j < (capacityN - gridN) + 1; j++) {
                    String searchPurchase = display.substring(j).toLowerCase();
                    int k = 0;
                    // Characters are compared through HangulChosungMatcher (an initial consonant matches its syllables). A span is set only
                    // when all query characters match.
                    while (k < lowerPurchases.length() && app.HangulChosungMatcher.matches(String.valueOf(searchPurchase.charAt(k)), String.valueOf(lowerPurchases.charAt(k)))) {
                        // The span is set only when the last query character is reached, so a
                        // partial prefix gets no colour. In the example, if every character pair
                        // matches, the start j = 4 reaches k = 2 and colours characters 4 to 6
                        // (end index 7).
                        if (k == lowerPurchases.length() - 1) {
                            holder.itemView.getContext();
                            str.setSpan(new ForegroundColorSpan(-12829333), j, (j + k) + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        }
                        k++;
                    }
                }
                holder.title.setText(str);
            }
        }
        // Manager is checked before sub-manager, so a member who passes both checks shows only the
        // manager label. Visibility is set on every branch because a recycled row keeps the
        // previous row's state.
        if (MoimUtils.isManager(holder.itemView.getContext(), MoimManager.HOLDER.getInstance().moimInfoMap.get(Long.valueOf(holder.outer.idx)), item)) {
            holder.status.setText(2131756154);
            holder.status.setVisibility(View.VISIBLE);
        } else if (MoimUtils.isSubManager(holder.itemView.getContext(), MoimManager.HOLDER.getInstance().moimInfoMap.get(Long.valueOf(holder.outer.idx)), item)) {
            holder.status.setText(2131756157);
            holder.status.setVisibility(View.VISIBLE);
        } else {
            holder.status.setVisibility(View.GONE);
        }
        // Selection is restored from selectedItems on each bind, since a recycled holder carries
        // the selector state of the item it showed before.
        holder.selector.setSelected(holder.outer.selectedItems.contains(item));
        ProfileImageLoader.loadMoimProfile(holder.itemView.getContext(), MoimUtils.getMemberProfile(holder.outer.idx, item), holder.icon);
        // A new listener is bound on each bind so that a click acts on this row's current key and
        // not on the key the holder showed before.
        holder.itemView.setOnClickListener(new SkuClickListener(holder, item));
    }

    @Override
    public final int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }
}
