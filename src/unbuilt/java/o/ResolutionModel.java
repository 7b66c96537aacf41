/*
 * Turns an orientation id into a width and a height taken from a 1080 by 1920 base size. The two
 * getters compare the stored width and height and return the larger or smaller one, depending on
 * whether the id matches the LANDSCAPE, PORTRAIT or SQUARE id of OrientationType. equals, hashCode
 * and toString all use the same four fields, so two models with the same orientation compare
 * equal.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ResolutionModel {

    private int orientation;
    private float initialWidth = 1080;
    private float initialHeight = 1920;
    private boolean isLandscape;

    private ResolutionModel(float f, float f2, int i, boolean z) {
        this.orientation = i;
        this.isLandscape = false;
    }

    public ResolutionModel(int i) {
        this(1080.0f, 1920.0f, i, false);
    }

    /**
     * LANDSCAPE returns the larger side, 1920 with the base size, and PORTRAIT and SQUARE return
     * the smaller, 1080. Any other id also gets 1920, because width is not greater than height.
     */
    public final float getWidthForOrientation() {
        float f;
        int i = this.orientation;
        if (i == OrientationType.LANDSCAPE.getId()) {
            if (this.initialWidth > this.initialHeight) {
                f = this.initialWidth;
            } else {
                f = this.initialHeight;
            }
            return f;
        } else if (i == OrientationType.PORTRAIT.getId()) {
            // The nested ternary yields the sign of a comparison, so "< 0" means width is strictly
            // smaller; equal sides return height, which is the same value.
            return (this.initialWidth > this.initialHeight ? 1 : (this.initialWidth == this.initialHeight ? 0 : -1)) < 0 ? this.initialWidth : this.initialHeight;
        } else if (i == OrientationType.SQUARE.getId()) {
            return (this.initialWidth > this.initialHeight ? 1 : (this.initialWidth == this.initialHeight ? 0 : -1)) < 0 ? this.initialWidth : this.initialHeight;
        } else {
            if ((this.initialWidth > this.initialHeight ? 1 : (this.initialWidth == this.initialHeight ? 0 : -1)) > 0) {
                return this.initialWidth;
            }
            return this.initialHeight;
        }
    }

    /**
     * LANDSCAPE gives the smaller side (1080) and PORTRAIT the larger (1920); SQUARE and every
     * unknown id give the smaller, so a SQUARE model reports 1080 by 1080.
     */
    public final float getHeightForOrientation() {
        float f;
        int i = this.orientation;
        if (i == OrientationType.LANDSCAPE.getId()) {
            if (this.initialWidth > this.initialHeight) {
                f = this.initialHeight;
            } else {
                f = this.initialWidth;
            }
            return f;
        } else if (i == OrientationType.PORTRAIT.getId()) {
            return (this.initialWidth > this.initialHeight ? 1 : (this.initialWidth == this.initialHeight ? 0 : -1)) < 0 ? this.initialHeight : this.initialWidth;
        } else if (!(i == OrientationType.SQUARE.getId())) {
            return (this.initialWidth > this.initialHeight ? 1 : (this.initialWidth == this.initialHeight ? 0 : -1)) < 0 ? this.initialWidth : this.initialHeight;
        } else {
            if (this.initialWidth > this.initialHeight) {
                return this.initialHeight;
            }
            return this.initialWidth;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolutionModel)) {
            return false;
        }
        ResolutionModel resolutionModel = (ResolutionModel) obj;
        // areEqual on boxed floats goes through Float.equals, so NaN equals NaN and 0.0f differs
        // from -0.0f, unlike the == operator.
        if (!Intrinsics.areEqual(Float.valueOf(this.initialWidth), Float.valueOf(resolutionModel.initialWidth)) || !Intrinsics.areEqual(Float.valueOf(this.initialHeight), Float.valueOf(resolutionModel.initialHeight)) || this.orientation != resolutionModel.orientation || this.isLandscape != resolutionModel.isLandscape) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals with the usual multiplier 31, and Float.hashCode
        // agrees with Float.equals, so equal models get equal hashes.
        int hashCode = ((((Float.valueOf(this.initialWidth).hashCode() * 31) + Float.valueOf(this.initialHeight).hashCode()) * 31) + this.orientation);
        return (hashCode * 31) + (this.isLandscape ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ResolutionModel(initialWidth=" + this.initialWidth + ", initialHeight=" + this.initialHeight + ", orientation=" + this.orientation + ", isLandscape=" + this.isLandscape + ')';
    }
}
