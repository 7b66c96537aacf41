/*
 * A LinearSmoothScroller that gets its scroll direction from its layout manager and scales the
 * base time per pixel by that manager's multiplier.
 */
package com.soldeno.lysn.tools;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class VariableSpeedSmoothScroller extends LinearSmoothScroller {
    private VariableScrollSpeedLinearLayoutManager manager;

    VariableSpeedSmoothScroller(VariableScrollSpeedLinearLayoutManager variableScrollSpeedLinearLayoutManager, Context context) {
        super(context);
        this.manager = variableScrollSpeedLinearLayoutManager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        // Delegates to the manager for the direction vector that LinearSmoothScroller uses to move
        // toward a target that is not yet laid out.
        return manager.computeScrollVectorForPosition(i);
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "");
        // If the base is 0.05 ms per pixel, multiplying by 2.0 gives 0.1, so a 1000-pixel scroll
        // takes about 100 ms instead of 50.
        return super.calculateSpeedPerPixel(displayMetrics) * VariableScrollSpeedLinearLayoutManager.getSpeedMultiplier(manager);
    }
}
