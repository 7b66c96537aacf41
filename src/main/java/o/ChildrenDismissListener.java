/*
 * Reports a dismissed dialog to the given callback as a negative result.
 */
package o;

import common.AppUtils;
import android.content.DialogInterface;

public final class ChildrenDismissListener implements DialogInterface.OnDismissListener {
    private SignUpActivity owner;
    private AppUtils.ResultCallback callback;

    public ChildrenDismissListener(SignUpActivity owner, AppUtils.ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // With no callback, dismissing the dialog does nothing.
        if (this.callback != null) {
            this.callback.onResult(false);
        }
    }
}
