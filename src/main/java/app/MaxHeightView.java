/*
 * Gives a RecyclerView a height limit read from the layout's MaxHeightRecyclerView attributes.
 * onMeasure turns a positive maxHeight into an AT_MOST spec, so the list grows with its content up
 * to that size. With no attribute, or through the one-argument constructor, maxHeight stays 0 and
 * measuring is left unchanged.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class MaxHeightView extends RecyclerView {
    private int maxHeight;

    public MaxHeightView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(context, attributeSet);
    }

    public MaxHeightView(Context context) {
        super(context);
    }

    private final void readAttributes(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightRecyclerView);
        // Reads index 0 of the styleable. match_parent and wrap_content come back as negative
        // values, which leave measuring unchanged.
        this.maxHeight = typedArray.getLayoutDimension(0, this.maxHeight);
        typedArray.recycle();
    }

    // Caps the measured height at maxHeight when one is set.
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int i = this.maxHeight;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST, and it replaces the parent's spec even when
        // that spec was exact; maxHeight 300 gives at most 300 px.
        super.onMeasure(widthMeasureSpec, i > 0 ? View.MeasureSpec.makeMeasureSpec(i, Integer.MIN_VALUE) : heightMeasureSpec);
    }

    public MaxHeightView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        readAttributes(context, attributeSet);
    }
}
