/*
 * Animates a TextView in a CoordinatorLayout as an AppBarLayout collapses. It moves and resizes
 * the view linearly with how far the app bar has scrolled, and switches it between two lines and
 * one. Start and final geometry come from XML attributes read in the constructor. The starting Y
 * and the app bar height are captured on the first onDependentViewChanged call and reused on every
 * later call.
 */
package com.tordanex.bubble.presentation.box.overview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.tordanex.bubble.R;
import com.google.android.material.appbar.AppBarLayout;

public final class BoxOverviewBehavior extends CoordinatorLayout.Behavior<TextView> {
    /**
     * App bar height captured on the first change; all later progress is measured against it.
     */
    private int dependencyHeight;

    private int startY;
    private float startWidth;
    private float finalXPosition;
    private float finalYPosition;
    private float startHeight;
    private float finalHeight;
    private float finalToolbarHeight;
    private float scrollRange;
    /**
     * Precomputed on the first change as start minus final height and start Y minus final Y.
     */
    private float heightDelta;
    private float yDelta;

    private boolean initialized;
    /**
     * Tracks the current line limit so setMaxLines is called only on a transition.
     */
    private boolean isSingleLine;

    public BoxOverviewBehavior(Context context, AttributeSet attrs) {
        super();
        if (attrs != null) {
            // Any attribute left out defaults to 0, so an unset finalHeight makes the view shrink
            // toward zero height.
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.OurBoxOverviewTitleBehavior);
            this.startWidth = a.getDimension(R.styleable.OurBoxOverviewTitleBehavior_startWidth,
                    0f);
            this.startHeight = a.getDimension(R.styleable.OurBoxOverviewTitleBehavior_startHeight,
                    0f);
            this.finalXPosition = a.getDimension(R.styleable.OurBoxOverviewTitleBehavior_finalXPosition,
                    0f);
            this.finalYPosition = a.getDimension(R.styleable.OurBoxOverviewTitleBehavior_finalYPosition,
                    0f);
            this.finalHeight = a.getDimension(R.styleable.OurBoxOverviewTitleBehavior_finalHeight,
                    0f);
            this.finalToolbarHeight = a.getDimension(R.styleable.OurBoxOverviewTitleBehavior_finalToolbarHeight,
                    0f);
            // The TypedArray must not be read after recycle.
            a.recycle();
        }
    }

    @Override
    public final boolean layoutDependsOn(@NonNull CoordinatorLayout parent,
            @NonNull TextView child, @NonNull View dependency) {
        // Only an AppBarLayout sibling drives this behavior.
        return dependency instanceof AppBarLayout;
    }

    @Override
    public final boolean onDependentViewChanged(CoordinatorLayout parent,
            TextView child, View dependency) {
        int appBarHeight;
        // The starting geometry is captured once, on the first dependency change
        if (!initialized) {
            initialized = true;
            startY = (int) child.getY();
            dependencyHeight = dependency.getHeight();
            scrollRange = (float) dependencyHeight - this.finalToolbarHeight;
            heightDelta = this.startHeight - this.finalHeight;
            yDelta = (float) startY - this.finalYPosition;
            // A hardware layer lets the per-frame moves redraw from a cached layer.
            child.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        // titleY is the app bar's bottom edge clamped to finalToolbarHeight, so progress stops at
        // 1 once the bar is down to toolbar size; with height 600, toolbar 200 and the bar
        // scrolled up 100, titleY is 500 and progress is (600-500)/400 = 0.25.
        float titleY = Math.max(dependencyHeight + dependency.getY(), this.finalToolbarHeight);
        float progress = ((float) dependencyHeight - titleY) / scrollRange;
        float heightDelta = this.heightDelta;
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        // Linear from startHeight to finalHeight; with 120 and 40 at progress 0.25, height = 120 -
        // 0.25*80 = 100.
        params.height = (int) (startHeight - (progress * heightDelta));
        child.setLayoutParams(params);
        float yDelta = this.yDelta;
        child.setY(startY - (progress * yDelta));
        if (dependency instanceof AppBarLayout) {
            appBarHeight = ((AppBarLayout) dependency).getTotalScrollRange();
            // This second fraction uses getTotalScrollRange and reaches exactly 1 only when the
            // bar is fully scrolled away.
            float p = -((AppBarLayout) dependency).getY() / appBarHeight;
            // Fully collapsed: title shrinks to one line; otherwise two lines
            if (p == 1.0f && !this.isSingleLine) {
                child.setMaxLines(1);
                this.isSingleLine = true;
                // Setting the same text again makes the view lay it out under the new one-line
                // limit.
                child.setText(child.getText());
                child.invalidate();
            } else if (p < 1.0f && this.isSingleLine) {
                child.setMaxLines(2);
                this.isSingleLine = false;
            }
        }
        // True tells CoordinatorLayout that the child's size or position changed.
        return true;
    }
}
