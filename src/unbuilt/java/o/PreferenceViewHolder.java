/*
 * List item holder that memoizes child-view lookups by id in a SparseArray. The constructor looks
 * up five ids at once, and findViewCached serves later requests from the cache. Missing views are
 * never cached, so those ids fall back to a tree search each time.
 */
package o;

import android.util.SparseArray;
import android.view.View;

public final class PreferenceViewHolder extends ItemList.ItemHolder {
    public boolean firstFlag;
    public boolean secondFlag;
    private final SparseArray<View> viewCache;

    PreferenceViewHolder(View view) {
        super(view);
        SparseArray<View> sparseArray = new SparseArray<>(4);
        this.viewCache = sparseArray;
        // Stores the lookup result even when it is null; a null entry makes findViewCached search
        // the tree again.
        sparseArray.put(16908310, view.findViewById(16908310));
        sparseArray.put(16908304, view.findViewById(16908304));
        sparseArray.put(16908294, view.findViewById(16908294));
        sparseArray.put(ListResources.Id.icon_frame, view.findViewById(ListResources.Id.icon_frame));
        sparseArray.put(16908350, view.findViewById(16908350));
    }

    public final View findViewCached(int i) {
        View view = this.viewCache.get(i);
        if (view != null) {
            return view;
        }
        // Reached on a cache miss or a stored null; a non-null result is cached so the next call
        // for this id skips the tree search.
        View findViewById = this.itemView.findViewById(i);
        if (findViewById != null) {
            this.viewCache.put(i, findViewById);
        }
        return findViewById;
    }
}
