/*
 * A barrier's layout run joins the dependency graph: it links its start node to one edge node of
 * each member widget and to both edge nodes of the barrier's own run, horizontal or vertical by
 * barrier type. After the links are built, updatePosition resolves the start node from the member
 * values, and applyToWidget copies that value to the barrier's x or y. Wrapping is not supported,
 * and clear drops the group and clears the start node.
 */
package o;

public final class BarrierHelper extends LayoutRun {
    public BarrierHelper(LayoutWidget idWidget) {
        super(idWidget);
    }

    @Override
    final void clear() {
        group = null;
        start.clear();
    }

    @Override
    final void apply() {
        // Only a LayoutBarrier owner is wired; any other owner leaves the graph unchanged.
        if (ownerWidget instanceof LayoutBarrier) {
            start.delegateToRun = true;
            LayoutBarrier tmpBarrier = (LayoutBarrier) ownerWidget;
            int type = tmpBarrier.barrierType;
            boolean allotedGone = tmpBarrier.allowsGoneWidget;
            // Types 0 to 3 are left, right, top and bottom; any other value sets delegateToRun and
            // adds no links.
            switch (type) {
                case 0: // left
                    start.type = LayoutNode.Type.LEFT;
                    // Each link is made in both directions: the member node lists start as a
                    // dependent, and start lists the member node as a target, which is where
                    // updatePosition later reads member positions.
                    for (int j = 0; j < tmpBarrier.widgetCount; j++) {
                        LayoutWidget widget = tmpBarrier.widgets[j];
                        // 8 is the visibility of a gone widget
                        if (allotedGone || widget.visibility != 8) {
                            LayoutNode node = widget.horizontalRun.start;
                            node.dependents.add(start);
                            start.targets.add(node);
                        }
                    }
                    // Both the start and end of the barrier's own horizontal run depend on the
                    // barrier node, so the barrier is placed at one point with no width.
                    LayoutNode target = ownerWidget.horizontalRun.start;
                    start.dependents.add(target);
                    target.targets.add(start);
                    target = ownerWidget.horizontalRun.end;
                    start.dependents.add(target);
                    target.targets.add(start);
                    break;
                case 1: // right
                    start.type = LayoutNode.Type.RIGHT;
                    for (int j = 0; j < tmpBarrier.widgetCount; j++) {
                        LayoutWidget widget = tmpBarrier.widgets[j];
                        if (allotedGone || widget.visibility != 8) {
                            // A right barrier follows the members' horizontal end nodes, and the
                            // owner's run is wired the same way as for left.
                            LayoutNode node = widget.horizontalRun.end;
                            node.dependents.add(start);
                            start.targets.add(node);
                        }
                    }
                    target = ownerWidget.horizontalRun.start;
                    start.dependents.add(target);
                    target.targets.add(start);
                    target = ownerWidget.horizontalRun.end;
                    start.dependents.add(target);
                    target.targets.add(start);
                    break;
                case 2: // top
                    start.type = LayoutNode.Type.TOP;
                    for (int j = 0; j < tmpBarrier.widgetCount; j++) {
                        LayoutWidget widget = tmpBarrier.widgets[j];
                        if (allotedGone || widget.visibility != 8) {
                            // Top and bottom barriers use the vertical runs: top reads member
                            // start nodes, and bottom reads member end nodes.
                            LayoutNode node = widget.verticalRun.start;
                            node.dependents.add(start);
                            start.targets.add(node);
                        }
                    }
                    target = ownerWidget.verticalRun.start;
                    start.dependents.add(target);
                    target.targets.add(start);
                    target = ownerWidget.verticalRun.end;
                    start.dependents.add(target);
                    target.targets.add(start);
                    break;
                case 3: // bottom
                    start.type = LayoutNode.Type.BOTTOM;
                    for (int j = 0; j < tmpBarrier.widgetCount; j++) {
                        LayoutWidget widget = tmpBarrier.widgets[j];
                        if (allotedGone || widget.visibility != 8) {
                            LayoutNode node = widget.verticalRun.end;
                            node.dependents.add(start);
                            start.targets.add(node);
                        }
                    }
                    target = ownerWidget.verticalRun.start;
                    start.dependents.add(target);
                    target.targets.add(start);
                    target = ownerWidget.verticalRun.end;
                    start.dependents.add(target);
                    target.targets.add(start);
                    break;
            }
        }
    }

    @Override
    final boolean isWrapSupported() {
        return false;
    }

    @Override
    public final void updatePosition() {
        // The owner is assumed to be a LayoutBarrier, and the cast throws ClassCastException
        // otherwise.
        LayoutBarrier tmpBarrier = (LayoutBarrier) ownerWidget;
        int type = tmpBarrier.barrierType;
        int max = 0;
        // A min of -1 marks no value yet. For targets 10, 40 and 25 with margin 5, a left or top
        // barrier resolves to 15 and a right or bottom barrier to 45. With no targets, they
        // resolve to margin - 1 and margin.
        int min = -1;
        for (LayoutNode node : start.targets) {
            int position = node.value;
            if (min == -1 || position < min) {
                min = position;
            }
            if (max < position) {
                max = position;
            }
        }
        // left and top barriers take the smallest position, right and bottom the largest
        if (type == 0 || type == 2) {
            start.resolve(min + tmpBarrier.margin);
        } else {
            start.resolve(max + tmpBarrier.margin);
        }
    }

    @Override
    public final void applyToWidget() {
        if (ownerWidget instanceof LayoutBarrier) {
            LayoutBarrier tmpBarrier = (LayoutBarrier) ownerWidget;
            int type = tmpBarrier.barrierType;
            // Types 0 and 1 are horizontal and set x; 2, 3 and any other value set y.
            if (type == 0 || type == 1) {
                ownerWidget.setX(start.value);
            } else {
                ownerWidget.setY(start.value);
            }
        }
    }
}
