package app;

import android.content.Context;
import android.view.View;

/**
 * A row in the body of a ContentDialog.
 */
public abstract class DialogItem {
    abstract View createView(Context context);
}
