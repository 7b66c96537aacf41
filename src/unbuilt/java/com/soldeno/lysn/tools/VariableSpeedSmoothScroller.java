package com.soldeno.lysn.tools;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import o.LinearPositionScroller;
import o.ParameterChecks;

public final class VariableSpeedSmoothScroller extends LinearPositionScroller {
    private VariableScrollSpeedLinearLayoutManager manager;

    VariableSpeedSmoothScroller(VariableScrollSpeedLinearLayoutManager variableScrollSpeedLinearLayoutManager, Context context) {
        super(context);
        this.manager = variableScrollSpeedLinearLayoutManager;
    }

    /**
     * Delegates direction to the owning manager so the scroller follows that manager's
     * orientation.
     */
    @Override
    public final PointF computeScrollVectorForPosition(int i) {
        return manager.computeScrollVectorForPosition(i);
    }

    /**
     * Scales the base per-pixel value by the manager's multiplier. With 2.0, a base of 0.3 yields
     * 0.6.
     */
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        ParameterChecks.checkParameter(displayMetrics, "");
        return super.calculateSpeedPerPixel(displayMetrics) * VariableScrollSpeedLinearLayoutManager.getSpeedMultiplier(manager);
    }
}
