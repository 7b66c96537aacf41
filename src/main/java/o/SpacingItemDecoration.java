/*
 * Adds the same spacing on all four sides of every RecyclerView item, so two neighbouring items
 * end up separated by twice that value.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import common.AppUtils;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Rect rect2 = rect;
        rect2.left = this.spacing;
        rect2.right = this.spacing;
        rect2.top = this.spacing;
        rect2.bottom = this.spacing;
    }

    public SpacingItemDecoration(Context context) {
        // The spacing is fixed once here as 1dp converted to pixels for this context, and every
        // later layout reuses it.
        this.spacing = AppUtils.dpToPx(context, 1.0f);
    }
}
