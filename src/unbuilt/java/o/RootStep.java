/*
 * Lays out a guide widget along one axis by solving a single position node. The constructor
 * detaches the widget's runs from earlier passes. apply links the start node to the parent's start
 * or end edge by a fixed offset, or to the parent's end for a percent. The widget's own edges are
 * linked to this node. update resolves the percent case once its target is known, and
 * applyToWidget writes the result to X or Y.
 */
package o;

public final class RootStep extends LayoutRun {
    public RootStep(LayoutWidget clear) {
        super(clear);
        // Clears the widget's horizontal run (group, nodes, solved flag) and its vertical run, so
        // links from an earlier layout do not carry over.
        LayoutRun run = clear.horizontalRun;
        run.group = null;
        run.start.reset();
        run.end.reset();
        run.dimension.reset();
        run.solved = false;
        clear.verticalRun.clear();
        this.orientation = ((GuideWidget) clear).axis;
    }

    @Override // o.LayoutRun
    final void clear() {
        // Only the start node is reset, since it holds the guide's only position.
        this.start.reset();
    }

    @Override // o.LayoutRun
    public final void update() {
        AnchorNode node = this.start;
        // Runs only once the start node is ready and before it is resolved.
        if (!node.ready || node.resolved) {
            return;
        }
        AnchorNode target = node.targets.get(0);
        GuideWidget guide = (GuideWidget) this.widget;
        // Percent position, rounded to the nearest pixel
        int value = (int) (target.value * guide.percent + 0.5F);
        this.start.resolve(value);
    }

    @Override // o.LayoutRun
    final void apply() {
        GuideWidget guide = (GuideWidget) this.widget;
        int beginOffset = guide.beginOffset;
        int endOffset = guide.endOffset;
        float percent = guide.percent;
        int axis = guide.axis;
        // Link the start node to the parent's start (begin offset) or end (end offset or percent)
        if (axis == 1) {
            // -1 marks an unset offset; the begin offset is checked first, so it wins when both
            // are set.
            if (beginOffset != -1) {
                this.start.targets.add(this.widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependencies.add(this.start);
                this.start.margin = beginOffset;
            } else if (endOffset != -1) {
                this.start.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(this.start);
                // The negative margin places the guide back from the parent's end; for example, an
                // endOffset of 20 puts it 20 before that edge.
                this.start.margin = -endOffset;
            } else {
                // No margin here; update later computes the value from the parent end's value.
                AnchorNode node = this.start;
                node.percentBased = true;
                node.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependencies.add(this.start);
            }
            // The widget's own start and end both target this node, so both edges follow the guide
            // position.
            this.start.dependencies.add(this.widget.horizontalRun.start);
            this.widget.horizontalRun.start.targets.add(this.start);
            this.start.dependencies.add(this.widget.horizontalRun.end);
            this.widget.horizontalRun.end.targets.add(this.start);
        } else {
            if (beginOffset != -1) {
                this.start.targets.add(this.widget.parent.verticalRun.start);
                this.widget.parent.verticalRun.start.dependencies.add(this.start);
                this.start.margin = beginOffset;
            } else if (endOffset != -1) {
                this.start.targets.add(this.widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependencies.add(this.start);
                this.start.margin = -endOffset;
            } else {
                AnchorNode node = this.start;
                node.percentBased = true;
                node.targets.add(this.widget.parent.verticalRun.end);
                this.widget.parent.verticalRun.end.dependencies.add(this.start);
            }
            this.start.dependencies.add(this.widget.verticalRun.start);
            this.widget.verticalRun.start.targets.add(this.start);
            this.start.dependencies.add(this.widget.verticalRun.end);
            this.widget.verticalRun.end.targets.add(this.start);
        }
    }

    @Override // o.LayoutRun
    public final void applyToWidget() {
        // Same axis test as apply: axis 1 sets X, otherwise Y.
        if (((GuideWidget) this.widget).axis == 1) {
            this.widget.setX(this.start.value);
        } else {
            this.widget.setY(this.start.value);
        }
    }

    @Override // o.LayoutRun
    final boolean supportsWrap() {
        return false;
    }
}
