/*
 * A LinearLayoutManager whose smooth scrolls are run by VariableSpeedSmoothScroller, which reads
 * the fixed multiplier here to stretch its time per pixel.
 */
package com.soldeno.lysn.tools;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class VariableScrollSpeedLinearLayoutManager extends LinearLayoutManager {
    /**
     * The multiplier scales time per pixel, not speed, so 2.0 makes each smooth scroll take twice
     * as long.
     */
    private final float speedMultiplier = 2.0f;

    public VariableScrollSpeedLinearLayoutManager(Context context) {
        super(context);
    }

    // Accessor used by the smooth scroller to scale its per-pixel speed
    public static final float getSpeedMultiplier(VariableScrollSpeedLinearLayoutManager variableScrollSpeedLinearLayoutManager) {
        return variableScrollSpeedLinearLayoutManager.speedMultiplier;
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "");
        Intrinsics.checkNotNullParameter(state, "");
        // A new scroller is built on every call. The target must be set before startSmoothScroll,
        // because the scroller uses it to find where to stop.
        VariableSpeedSmoothScroller variableSpeedSmoothScroller = new VariableSpeedSmoothScroller(this, recyclerView.getContext());
        variableSpeedSmoothScroller.setTargetPosition(i);
        startSmoothScroll(variableSpeedSmoothScroller);
    }
}
