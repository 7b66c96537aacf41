/*
 * Layout widget with a single active anchor that the solver places along one axis of its parent.
 * addToSolver ties that anchor to the parent's start edge by guideBegin, to the end edge by
 * guideEnd, or to a fraction of the end by guidePercent, checked in that order. updateFromSolver
 * then reads the solved anchor value back and sizes the widget as a zero-thickness line spanning
 * the parent. The orientation decides both which anchor is active and which parent edges and wrap
 * setting are used, so setOrientation must rebuild the anchor collections whenever it changes.
 */
package o;

import androidx.constraintlayout.solver.SolverVariable;

public final class Guideline extends o.ConstraintWidget {
    public boolean needsUpdate;
    /**
     * A value of -1 in any of these three fields means that mode is unset.
     */
    public float guidePercent = -1f;
    public int guideBegin = -1;
    public int guideEnd = -1;
    /**
     * Starts as verticalAnchor to match the default orientation 0.
     */
    public o.ConstraintAnchor anchor = super.verticalAnchor;
    public int orientation;
    private int position;

    public Guideline() {
        super();
        this.orientation = 0;
        this.position = 0;
        // Only the active anchor is kept in anchors, and every slot of anchorArray points at it,
        // so any lookup by index yields that one anchor.
        super.anchors.clear();
        super.anchors.add(this.anchor);
        int i3 = 0;
        while (i3 < super.anchorArray.length) {
            super.anchorArray[i3] = this.anchor;
            i3++;
        }
    }

    public final void setOrientation(int orientation) {
        int i2;
        // Returning early on an unchanged orientation avoids needlessly rebuilding the anchor
        // collections.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        super.anchors.clear();
        // Orientation 1 selects horizontalAnchor and every other value selects verticalAnchor.
        // Both collections are refilled so no slot keeps the previous anchor.
        if (this.orientation == 1) {
            this.anchor = super.horizontalAnchor;
        } else {
            this.anchor = super.verticalAnchor;
        }
        super.anchors.add(this.anchor);
        i2 = 0;
        while (i2 < super.anchorArray.length) {
            super.anchorArray[i2] = this.anchor;
            i2++;
        }
    }

    @Override
    public final o.ConstraintAnchor getAnchor(o.ConstraintAnchor.Type type) {
        int i;
        i = this.orientation;
        // Only the side pair matching the orientation returns the anchor: LEFT and RIGHT when it
        // is 1, TOP and BOTTOM when it is 0. The other pair, or those four types under any other
        // orientation, falls through to the AssertionError. Baseline and center types give null.
        switch (type) {
            case LEFT:
            case RIGHT:
                if (i == 1) {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (i == 0) {
                    return this.anchor;
                }
                break;
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
            default:
                break;
        }
        throw new AssertionError(type.name());
    }

    @Override
    public final boolean isNeedsUpdate() {
        return this.needsUpdate;
    }

    @Override
    public final boolean isResolved() {
        return this.needsUpdate;
    }

    @Override
    public final void addToSolver(o.LinearSystem linearSystem, boolean optimize) {
        o.SolverVariable bottom;
        o.SolverVariable top;
        int i;
        o.ConstraintWidget parentWidget;
        // The parent must be null or a ConstraintWidgetContainer, or this cast throws. When it is
        // null, no constraints are added.
        o.ConstraintWidget targeted = (o.ConstraintWidgetContainer) super.parent;
        if (targeted == null) {
        } else {
            // Start and end default to the parent's LEFT and RIGHT, and are swapped for TOP and
            // BOTTOM below when the orientation is 0.
            o.ConstraintAnchor left2 = targeted.getAnchor(o.ConstraintAnchor.Type.LEFT);
            o.ConstraintAnchor right2 = targeted.getAnchor(o.ConstraintAnchor.Type.RIGHT);
            parentWidget = super.parent;
            i = 1;
            // i records whether the parent wraps content along the guideline's axis. For example,
            // with orientation 0 and dimensionBehaviors[1] set to WRAP_CONTENT, i ends as 1, and
            // only then is the parent's extent tied to the guideline.
            int horizontalWrap = (parentWidget != null
                    && parentWidget.dimensionBehaviors[0] == o.ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) ? 1 : 0;
            if (this.orientation == 0) {
                left2 = targeted.getAnchor(o.ConstraintAnchor.Type.TOP);
                right2 = targeted.getAnchor(o.ConstraintAnchor.Type.BOTTOM);
                parentWidget = super.parent;
                if (parentWidget == null || parentWidget.dimensionBehaviors[1] != o.ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                    i = 0;
                }
            } else {
                i = horizontalWrap;
            }
            // This branch applies once while needsUpdate is set and the anchor is connected. It
            // adds the anchor's margin and, for a wrapping parent, weak equalities of strength 5.
            // Clearing the flag and returning skips the fixed constraints below, so the next call
            // takes the normal path.
            if (this.needsUpdate && this.anchor.isConnected) {
                bottom = linearSystem.createObjectVariable(this.anchor);
                int margin = 0;
                o.ConstraintAnchor current = this.anchor;
                if (current.isConnected) {
                    margin = current.margin;
                }
                linearSystem.addMargin(bottom, margin);
                if (this.guideBegin != -1) {
                    if (i != 0) {
                        linearSystem.addEquality(linearSystem.createObjectVariable(right2), bottom, 0, 5);
                    }
                } else if (this.guideEnd != -1) {
                    if (i != 0) {
                        top = linearSystem.createObjectVariable(right2);
                        linearSystem.addEquality(bottom, linearSystem.createObjectVariable(left2), 0, 5);
                        linearSystem.addEquality(top, bottom, 0, 5);
                    }
                }
                this.needsUpdate = false;
                return;
            }
            // guideBegin wins over guideEnd and guidePercent. For example, a guideBegin of 40
            // requires the anchor to be at least the parent start plus 40, at strength 8.
            if (this.guideBegin != -1) {
                bottom = linearSystem.createObjectVariable(this.anchor);
                linearSystem.addGreaterThan(bottom, linearSystem.createObjectVariable(left2), this.guideBegin, 8);
                if (i != 0) {
                    linearSystem.addEquality(linearSystem.createObjectVariable(right2), bottom, 0, 5);
                }
            } else {
                if (this.guideEnd != -1) {
                    o.ConstraintAnchor anchor2 = this.anchor;
                    bottom = linearSystem.createObjectVariable(anchor2);
                    top = linearSystem.createObjectVariable(right2);
                    // This requires the parent end to be at least the anchor position minus
                    // guideEnd. For example, with guideEnd 30 and the anchor at 100, the end must
                    // be at least 70.
                    linearSystem.addGreaterThan(top, bottom, -this.guideEnd, 8);
                    if (i != 0) {
                        linearSystem.addEquality(bottom, linearSystem.createObjectVariable(left2), 0, 5);
                        linearSystem.addEquality(top, bottom, 0, 5);
                    }
                } else {
                    // When none of the three modes is set, the guideline gets no constraint from
                    // this method.
                    if (this.guidePercent != -1.0f) {
                        o.ConstraintAnchor anchor2 = this.anchor;
                        bottom = linearSystem.createObjectVariable(anchor2);
                        top = linearSystem.createObjectVariable(right2);
                        float guidePercent = this.guidePercent;
                        o.ArrayRow row = linearSystem.createRow();
                        // The row has coefficient -1 on the anchor and guidePercent on the parent
                        // end. For a zero-valued row, a guidePercent of 0.25 and an end of 400
                        // place the anchor at 100.
                        row.variables.put(bottom, -1.0f);
                        row.variables.put(top, guidePercent);
                        linearSystem.addConstraint(row);
                    }
                }
            }
        }
    }

    @Override
    public final void updateFromSolver(boolean optimize) {
        int value;
        int height;
        int width;
        // Without a parent there is no span to copy, so the bounds are left unchanged.
        if (super.parent == null) {
            return;
        }
        value = 0;
        o.SolverVariable variable = this.anchor.solverVariable;
        if (variable != null) {
            // Adding 0.5 before the int cast rounds non-negative values to the nearest integer, so
            // 99.6 becomes 100.
            value = (int) (variable.value + 0.5f);
        }
        // Orientation 1 makes a line at x = value as tall as the parent; any other value makes one
        // at y = value as wide as the parent. A parent visibility of 8 collapses the length to 0.
        if (this.orientation == 1) {
            setX(value);
            setY(0);
            if (super.parent.visibility == 8) {
                height = 0;
            } else {
                height = super.parent.height;
            }
            setHeight(height);
            setWidth(0);
        } else {
            setX(0);
            setY(value);
            if (super.parent.visibility == 8) {
                width = 0;
            } else {
                width = super.parent.width;
            }
            setWidth(width);
            setHeight(0);
        }
    }

    @Override
    public final boolean isGuideline() {
        return true;
    }
}
