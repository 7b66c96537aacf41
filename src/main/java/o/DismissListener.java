package o;

/**
 * Closes the item dialog that shows an o.ActionDialogView: its buttons, its outside area and the rows
 * of its o.DialogItemAdapter call it (app.ContentDialog sets it to its dismiss).
 */
public interface DismissListener {
    void onDismiss();
}
