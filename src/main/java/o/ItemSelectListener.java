package o;

/**
 * Hears the background the user taps in the picker's list.
 */
public interface ItemSelectListener {
    void onItemSelected(SelectableBackground selectableBackground);
}
