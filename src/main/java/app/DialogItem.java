package app;

import android.content.Context;
import android.view.View;

/**
 * A row in the body of a ContentDialog (o.ActionDialogView's list draws it through
 * o.DialogItemAdapter).
 */
public abstract class DialogItem {
    /** Closes the dialog that shows the row (set by o.DialogItemAdapter). */
    public o.DismissListener dismiss;

    public abstract View createView(Context context);
}
