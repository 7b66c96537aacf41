/*
 * Adds a right-hand gap after each RecyclerView item except the adapter's last one, so a row of
 * items is spaced apart with no trailing space at its end.
 */
package app;

import androidx.recyclerview.widget.RecyclerView;
import common.AppUtils;

import android.graphics.Rect;
import android.view.View;

/**
 * 한쪽 방향에 요소 사이의 간격을 number 크기를 픽셀 크기로 지정함.
 */

public final class EndSpacingDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public EndSpacingDecoration(int spacingInPixels) {
        spacing = spacingInPixels;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        super.getItemOffsets(outRect, view, parent, state) ;
        // Falls back to -1 when the parent, view or adapter is missing, and the same null checks
        // guard the offset below.
        int pos = parent != null && view != null && parent.getAdapter() != null ? ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition() : -1 ;

        if( parent != null && view != null && parent.getAdapter() != null && pos < parent.getAdapter().getItemCount() - 1 )
        {
            // The stored value goes through AppUtils.dpToPx first. For example, with 5 items,
            // positions 0 to 3 get the right offset and position 4 gets none.
            outRect.right = AppUtils.dpToPx( parent.getContext() , spacing) ;
        }
    }
}
