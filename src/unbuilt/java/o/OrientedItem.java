/*
 * Graph node for a layout run's dimension, typed horizontal or vertical by the run's class.
 * resolve sets the value once and notifies each dependent.
 */
package o;

public class OrientedItem extends GraphNode {
    public int orientation;

    public OrientedItem(LayoutRun run) {
        super(run);
        if (run instanceof HorizontalLayoutRun) {
            this.kind = GraphNode.Kind.HORIZONTAL_DIMENSION;
        } else {
            this.kind = GraphNode.Kind.VERTICAL_DIMENSION;
        }
    }

    @Override // o.GraphNode
    public final void resolve(int i) {
        // Later resolve calls are ignored, so the first value wins.
        if (!this.resolved) {
            this.resolved = true;
            this.value = i;
            for (GraphDependency.Target target : this.dependents) {
                target.update();
            }
        }
    }
}
