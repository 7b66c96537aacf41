/*
 * Passes a message dialog's choice on to a result callback: confirm reports true and cancel
 * reports false.
 */
package o;

import common.AppUtils;

public final class ChildrenPrimaryActionListener implements MessageDialog.ConfirmListener {
    private SignUpActivity owner;
    private AppUtils.ResultCallback callback;

    public ChildrenPrimaryActionListener(SignUpActivity owner, AppUtils.ResultCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onConfirm() {
        // A null callback makes both buttons do nothing.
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
