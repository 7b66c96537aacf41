package o;

/**
 * The state that SelectionStateBinding shows: the label's text, and whether it is drawn as
 * selected (the selected and unselected colours of the binding).
 */
public class SelectionState {
    public boolean selected;
    public String text;
}
