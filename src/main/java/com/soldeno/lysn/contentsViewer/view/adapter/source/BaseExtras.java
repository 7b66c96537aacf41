/*
 * Serializable base for viewer extras, holding the from code, a pivot position and a navigation
 * flag. Its accessors are final, so subclasses such as TalkExtras cannot override them.
 */
package com.soldeno.lysn.contentsViewer.view.adapter.source;

import java.io.Serializable;

public class BaseExtras implements Serializable {
    /**
     * Defaults to -1 until setFrom is called, while pivotPosition starts at 0.
     */
    private int from = -1;
    private int pivotPosition;
    private boolean navigation;

    public final int getFrom() {
        return from;
    }

    public final void setFrom(int from) {
        this.from = from;
    }

    public final int getPivotPosition() {
        return pivotPosition;
    }

    public final void setPivotPosition(int pivotPosition) {
        this.pivotPosition = pivotPosition;
    }

    public final boolean getNavigation() {
        return navigation;
    }

    public final void setNavigation(boolean isNavigation) {
        this.navigation = isNavigation;
    }
}
