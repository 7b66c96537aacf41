/*
 * A mutable record keyed by a long id that carries an index, a type and three flags; dirty and
 * changed start false.
 */
package o;

public class ViewState {
    public ViewState(long id, int from, int to, boolean shouldRecycle) {
        this.id = id;
        this.index = from;
        this.type = to;
        this.dirty = false;
        // The last constructor argument becomes resolved.
        this.resolved = shouldRecycle;
    }

    public long id;
    public boolean dirty = false;

    public boolean changed = false;

    public int index;

    public int type;

    public boolean resolved = false;
}
