package o;

/**
 * The target of o.ClickHandler: the action that a click runs (its only caller; the type under this
 * name stands nowhere else in the tree). Written.
 */
public interface ClickAction {
    void RemoteActionCompatParcelizer();
}
