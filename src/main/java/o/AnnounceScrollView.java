package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * The scroll view of a room's announcement: it grows with its text up to a maximum height, then
 * scrolls.
 */
public class AnnounceScrollView extends ScrollView {
    private int maxHeight = -1;

    public AnnounceScrollView(Context context) {
        super(context);
    }

    public AnnounceScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // As in MaxHeightLinearLayout: a negative maxHeight means no cap, otherwise at most maxHeight.
        int newHeightMeasureSpec = maxHeight >= 0 ? View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST) : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}
