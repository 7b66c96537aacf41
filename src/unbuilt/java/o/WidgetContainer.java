/*
 * Constraint widget that owns an ordered list of child widgets. reset empties that list before the
 * base reset, updateChildren descends depth-first into nested containers, and accept visits this
 * widget before each child in list order.
 */
package o;

/**
 * Base class for layout widget containing children
 */
public class WidgetContainer extends o.ConstraintWidget {
    public java.util.ArrayList<o.ConstraintWidget> children;

    public WidgetContainer() {
        super();
        this.children = new java.util.ArrayList<o.ConstraintWidget>();
    }

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    public void updateChildren() {
        if (this.children == null) {
        } else {
            int length = this.children.size();
            int i = 0;
            while (i < length) {
                o.ConstraintWidget widget = this.children.get(i);
                // Only nested containers are descended into. This level does no work of its own on
                // each child, so plain widgets are passed over.
                if (widget instanceof o.WidgetContainer) {
                    ((o.WidgetContainer) widget).updateChildren();
                }
                i++;
            }
        }
    }

    @Override
    public final void accept(o.Visitors.Visitor visitor) {
        super.accept(visitor);
        int length = this.children.size();
        int i = 0;
        while (i < length) {
            // A child that is itself a container repeats this, so the visitor reaches the whole
            // subtree depth-first.
            this.children.get(i).accept(visitor);
            i++;
        }
    }
}
