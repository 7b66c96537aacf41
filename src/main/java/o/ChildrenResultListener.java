/*
 * Ends the sign-up screen when a result arrives, first showing a short toast if it failed.
 */
package o;

import android.widget.Toast;
import common.AppUtils;

public final class ChildrenResultListener implements AppUtils.ResultCallback {
    private SignUpActivity owner;

    public ChildrenResultListener(SignUpActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(boolean success) {
        // Once the owner is invalid nothing happens, not even closing.
        if (AppUtils.isInvalid(owner)) {
            return;
        }

        if (!success) {
            AppUtils.showToast(owner, owner.getString(2131755696), Toast.LENGTH_SHORT);
        }

        // Runs for both success and failure.
        owner.closeSignUp();
    }
}
