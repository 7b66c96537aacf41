package o;

/**
 * The target of o.ClickHandler: the action that a click runs (its only caller). Written.
 */
public interface ClickAction {
    void RemoteActionCompatParcelizer();
}
