/*
 * Shifts each item except the first to the right by spacingDp converted to pixels, so gaps fall
 * only between neighbours.
 */
package o;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.AppUtils;

/** The gap, in dp, that o.ConsumeResult's strip keeps between two neighbouring photos. */
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacingDp;

    public SpaceItemDecoration(int spacingDp) {
        this.spacingDp = spacingDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Position 0 gets no offset; a view without an adapter position (-1) gets none either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = AppUtils.dpToPx(view.getContext(), spacingDp);
        }
    }
}
