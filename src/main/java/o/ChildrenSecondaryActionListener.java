/*
 * Forwards the confirm and cancel buttons of a message dialog to a result callback as true and
 * false.
 */
package o;

import common.AppUtils;

public final class ChildrenSecondaryActionListener implements MessageDialog.ConfirmListener {
    private SignUpActivity owner;
    private AppUtils.ResultCallback callback;

    public ChildrenSecondaryActionListener(SignUpActivity owner, AppUtils.ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        // Without a callback, neither button reports anything.
        if (this.callback != null) {
            this.callback.onResult(true);
        }
    }

    @Override
    public void onCancel() {
        if (this.callback != null) {
            this.callback.onResult(false);
        }
    }

}
