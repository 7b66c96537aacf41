package o;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The base of a dialog's content view (o.ActionDialogView): a frame that its layout is merged into,
 * the outside area under the dialog's box.
 */
public abstract class BaseDialogLayout extends FrameLayout {
    public BaseDialogLayout(Context context) {
        super(context);
    }
}
