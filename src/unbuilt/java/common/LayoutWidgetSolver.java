/*
 * Pins layout widgets that match their parent, one axis at a time. An axis qualifies when the
 * container is not WRAP_CONTENT and the widget is MATCH_PARENT. The widget's two edge anchors then
 * get solver variables, fixed by equalities to the start margin and to the container size minus
 * the end margin. The axis is marked resolved and the edges are stored on the widget. hasFlag is a
 * separate bitmask test.
 */
package common;

public final class LayoutWidgetSolver {

    static boolean[] flags = new boolean[3];

    static void solveDimensions(
            LayoutWidgetContainer component, EquationSystem dependencyGraph,
            LayoutWidget layoutWidgetSolver) {
        int height;
        // Both axes start unresolved at -1, so an axis that fails its check below is still -1
        // after the call.
        layoutWidgetSolver.horizontalResolution = -1;
        layoutWidgetSolver.verticalResolution = -1;
        if (component.dimensionBehaviors[0] != LayoutWidget.DimensionBehavior.WRAP_CONTENT
                && layoutWidgetSolver.dimensionBehaviors[0]
                == LayoutWidget.DimensionBehavior.MATCH_PARENT) {
            // width here holds the left margin, which becomes the widget's left edge.
            int width = layoutWidgetSolver.leftAnchor.margin;
            // A container whose visibility is 8 counts as zero wide, so the right edge lands at
            // minus the right margin.
            int right = component.visibility == 8 ? 0 : component.width;
            int left = layoutWidgetSolver.rightAnchor.margin;
            int right2 = right - left;
            layoutWidgetSolver.leftAnchor.solverVariable =
                    dependencyGraph.createVariable(
                    layoutWidgetSolver.leftAnchor);
            layoutWidgetSolver.rightAnchor.solverVariable =
                    dependencyGraph.createVariable(
                    layoutWidgetSolver.rightAnchor);
            dependencyGraph.addEquality(
                    layoutWidgetSolver.leftAnchor.solverVariable,
                    width);
            dependencyGraph.addEquality(
                    layoutWidgetSolver.rightAnchor.solverVariable,
                    right2);
            // Example: container width 300, left margin 16 and right margin 8 give left 16 and
            // right2 292. Both are fixed as equalities and passed to setHorizontalDimension.
            layoutWidgetSolver.horizontalResolution = 2;
            layoutWidgetSolver.setHorizontalDimension(width, right2);
        }
        int paddingBottom;
        if (component.dimensionBehaviors[1]
                != LayoutWidget.DimensionBehavior.WRAP_CONTENT
                && layoutWidgetSolver.dimensionBehaviors[1]
                == LayoutWidget.DimensionBehavior.MATCH_PARENT) {
            // paddingBottom holds the top margin, and height ends as the container height minus
            // the bottom margin, mirroring the horizontal case.
            paddingBottom = layoutWidgetSolver.topAnchor.margin;
            height = component.visibility == 8 ? 0 : component.height;
            height -= layoutWidgetSolver.bottomAnchor.margin;
            layoutWidgetSolver.topAnchor.solverVariable =
                    dependencyGraph.createVariable(
                    layoutWidgetSolver.topAnchor);
            layoutWidgetSolver.bottomAnchor.solverVariable =
                    dependencyGraph.createVariable(
                    layoutWidgetSolver.bottomAnchor);
            dependencyGraph.addEquality(
                    layoutWidgetSolver.topAnchor.solverVariable,
                    paddingBottom);
            dependencyGraph.addEquality(
                    layoutWidgetSolver.bottomAnchor.solverVariable,
                    height);

            // The baseline is pinned only when the widget has a positive baseline distance or its
            // own visibility is 8. It sits that distance below the top: a top margin of 10 plus a
            // distance of 20 gives 30.
            if (layoutWidgetSolver.baselineDistance > 0
                    || layoutWidgetSolver.visibility == 8) {
                layoutWidgetSolver.baselineAnchor.solverVariable =
                        dependencyGraph.createVariable(
                        layoutWidgetSolver.baselineAnchor);
                dependencyGraph.addEquality(
                        layoutWidgetSolver.baselineAnchor.solverVariable,
                        paddingBottom + layoutWidgetSolver.baselineDistance);
            }
            layoutWidgetSolver.verticalResolution = 2;
            layoutWidgetSolver.setVerticalDimension(paddingBottom, height);
        }
    }

    public static final boolean hasFlag(int value, int flag) {
        // True only when every bit of flag is set in value. Value 6 with flag 2 gives true; with
        // flag 3 it gives false, since 6 & 3 is 2. A flag of 0 is always true.
        return (value & flag) == flag;
    }

}
