/*
 * Receives the result of the request sent by UserListUserListener.onUserAction. Success hides the
 * progress view and reloads the list, and failure shows the request-failed message and hides it.
 * Both are skipped once the activity is destroyed.
 */
package app;

import common.CommonUtil;

final class UserListCancelListener implements CommonUtil.RequestCallback {
    UserListCancelListener(UserListUserListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess() {
        if (this.outer.factory.destroyed) {
            return;
        }
        // 8 is View.GONE.
        this.outer.factory.progressView.setVisibility(8);
        this.outer.factory.reloadList();
    }

    @Override
    public void onFailure() {
        if (this.outer.factory.destroyed) {
            return;
        }
        CommonUtil.showRequestFailed(this.outer.factory);
        this.outer.factory.progressView.setVisibility(8);
    }

    private UserListUserListener outer;
}
