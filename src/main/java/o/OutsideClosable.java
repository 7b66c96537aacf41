package o;

import android.view.View;

/**
 * A dialog content whose area outside the dialog can close it (o.ActionDialogView).
 */
public interface OutsideClosable {
    Object applyOutsideAutoClose(boolean enabled, View.OnClickListener listener);
}
