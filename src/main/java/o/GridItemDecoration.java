package o;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The gap around each cell of o.PhotoQualityFragment's grid: 1dp on every side. */
public final class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    public GridItemDecoration(Context context) {
        this.gap = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(gap, gap, gap, gap);
    }
}
