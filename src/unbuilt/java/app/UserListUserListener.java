/*
 * Connects UserListAdapter actions to UserListActivity. A menu request shows a one-item dialog
 * whose confirm sends a request through UserListConfirmListener, and a direct action sends the
 * same request at once with UserListCancelListener. Both paths report back through factory, and
 * taps refused by debounce are dropped.
 */
package app;

import com.soldeno.lysn.userobject.UserInfo;
import o.MessageDialog;
import o.DialogItem;
import common.AppUtils;

final class UserListUserListener implements UserListAdapter.OnUserActionListener {
    UserListUserListener(UserListActivity factory) {
        this.factory = factory;
    }

    @Override
    public boolean isUserChecked(UserInfo info) {
        // No user is ever reported as checked.
        return false;
    }

    @Override
    public void onUserMenuRequested(UserInfo info) {
        if (this.factory.destroyed) {
            return;
        }
        if (!AppUtils.debounce()) {
            return;
        }
        MessageDialog confirmationDialog = new MessageDialog(this.factory);
        confirmationDialog.setHeader(info.getUserName(this.factory.getApplicationContext()));
        DialogItem[] buttons = new DialogItem[]{new DialogItem(this.factory.getString(2131755160), null, false, new UserListConfirmListener(this, confirmationDialog, info))};
        // The menu adapter is created from the dialog's ownerContext only when absent, so setItems
        // always has an adapter to fill.
        if (confirmationDialog.menuAdapter == null) {
            confirmationDialog.menuAdapter = new DialogMenuAdapter(confirmationDialog.ownerContext);
        }
        confirmationDialog.menuAdapter.setItems(buttons);
        confirmationDialog.show();
    }

    @Override
    public void onUserAction(UserInfo info) {
        if (this.factory.destroyed) {
            return;
        }
        if (!AppUtils.debounce()) {
            return;
        }
        this.factory.progressView.setVisibility(0);
        // This is the same sendRequest as the confirm path, but without a dialog first.
        UserRequestManager.Companion.getInstance().sendRequest(info.useridx(), new UserListCancelListener(this));
    }

    @Override
    public void onUserClick(UserInfo info) {
    }

    @Override
    public void onError(int errCode) {
    }

    final UserListActivity factory;
}
