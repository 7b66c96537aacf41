/*
 * Handles taps on UserListActivity's user list. A tap opens the user's profile. If the user is
 * still in the repository's new-friend list, the tap also posts that id and refreshes the adapter
 * on success. A long tap opens a MessageDialog with a block-state option and a remove option. Each
 * option dismisses the menu, shows the host's progress view and starts a repository request whose
 * callbacks hide that view again. The host's pendingUser holds the long-tapped user while the menu
 * is open, and blocks a second menu until the dismiss listener clears it.
 */
package o;

import common.IntentExtras;
import common.AppUtils;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.BaseAdapter;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.RequestPostNewFriends;
import com.soldeno.lysn.data.model.api.ResponsePostNewFriends;
import com.soldeno.lysn.userobject.UserInfo;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class FriendActionCallback implements UserListView.OnUserActionListener {
    private static int counter = 1;
    /**
     * The key used by decode. It is only read in this class.
     */
    private static byte xorKey = -46;
    private static int mirroredCounter = 0;
    /**
     * The activity whose adapter, progress view and pendingUser these callbacks read and write.
     */
    final UserListActivity host;

    @Override
    public final void onUserDeselected(UserInfo userInfo) {
    }

    FriendActionCallback(UserListActivity userListActivity) {
        this.host = userListActivity;
    }

    /**
     * Does nothing unless AppUtils.debounce(500) allows the tap, the host is not closing, and both
     * the user and its id are non-null. The profile opens with request code 9999 without waiting
     * for the new-friend post to finish.
     */
    @Override
    public final void onUserClick(UserInfo userInfo) {
        if (AppUtils.debounce(500) && !UserListActivity.isClosing(this.host) && userInfo != null && userInfo.useridx() != null) {
            ApiRepository.Companion companion = ApiRepository.Companion;
            List<String> newFriendIds = companion.getInstance().getNewFriendIds();
            String useridx = userInfo.useridx();
            // Only ids still listed as new are posted, one per request as a one-element list. The
            // refresh on success is skipped if the host is finishing or has no adapter.
            if (newFriendIds.contains(useridx)) {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(useridx);
                FriendActionCallback callback = this;
                companion.getInstance().postNewFriends(new RequestPostNewFriends(arrayList), new IOnRequestListener() {
                    @Override
                    public final void onResult(boolean success, BaseResponse baseResponse) {
                        ResponsePostNewFriends responsePostNewFriends = (ResponsePostNewFriends) baseResponse;
                        if (!ActivityChecks.isFinishing(callback.host) && success) {
                            BaseAdapter baseAdapter = callback.host.listAdapter;
                            if (baseAdapter != null) {
                                baseAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
            Intent intent = new Intent(this.host, ProfileActivity.class);
            intent.putExtra(IntentExtras.USER_IDX, userInfo.useridx());
            intent.putExtra("call_location", CallLocation.NORMAL);
            this.host.startActivityForResult(intent, 9999);
        }
    }

    /**
     * Returns false, leaving the long tap unhandled, while another user's menu is pending. A
     * non-null pendingUser yields 8, which equals 8, so available stays false.
     */
    @Override
    public final boolean onUserLongClick(UserInfo userInfo) {
        boolean available = false;
        if ((this.host.pendingUser != null ? 8 : 29) != 8) {
            available = true;
        }
        if (!available) {
            return false;
        }
        this.host.pendingUser = userInfo;
        MessageDialog menuDialog = new MessageDialog(this.host);
        menuDialog.setHeader(userInfo.getUserName(this.host.getApplicationContext()));
        Context context;
        int textRes;
        // Chooses between two label resources for the first option by the repository's current
        // block state for this id.
        if (ApiRepository.Companion.getInstance().isBlocked(userInfo.useridx())) {
            int i = counter + 83;
            mirroredCounter = i % 128;
            int i2 = i % 2;
            context = this.host;
            textRes = 2131755479;
            int i3 = mirroredCounter + 65;
            counter = i3 % 128;
            int i4 = i3 % 2;
        } else {
            context = this.host;
            textRes = 2131755934;
        }
        String string = context.getString(textRes);
        // Labels that start with the three-character marker are stored encoded. The text after the
        // marker is decoded and interned, and used instead of the raw resource string.
        if (string.startsWith("#'%")) {
            String substring = string.substring(3);
            Object[] objArr = new Object[1];
            decode(substring, objArr);
            string = ((String) objArr[0]).intern();
        }
        ArrayList<DialogItem> items = new ArrayList<>();
        // On click, dismisses the menu so it is gone while the request runs. toggleBlock then
        // reports back through this object's RequestCallback methods.
        final class BlockOption implements DialogItem.OnClickListener, UiUtils.RequestCallback {
            private FriendActionCallback owner;
            private MessageDialog dialog;
            private UserInfo user;

            BlockOption(FriendActionCallback owner, MessageDialog dialog, UserInfo user) {
                this.owner = owner;
                this.dialog = dialog;
                this.user = user;
            }

            @Override
            public final void onClick(View view) {
                Dialog menu = this.dialog;
                if (menu != null) {
                    menu.dismiss();
                }
                this.owner.host.progressView.setVisibility(0);
                ApiRepository.Companion.getInstance().toggleBlock(this.user.useridx(), this);
            }

            @Override
            public final void onFailure() {
                if (!UserListActivity.isClosing(this.owner.host)) {
                    UiUtils.showRequestFailed(this.owner.host);
                    this.owner.host.progressView.setVisibility(8);
                }
            }

            /**
             * The toast is chosen by reading the block state after the toggle, so it matches the
             * new state rather than the label that was shown. Both callbacks do nothing while the
             * host is closing, which leaves the progress view as it was.
             */
            @Override
            public final void onSuccess() {
                if (!UserListActivity.isClosing(this.owner.host)) {
                    if (ApiRepository.Companion.getInstance().isBlocked(this.user.useridx())) {
                        Context context = this.owner.host;
                        AppUtils.showToast(context, context.getString(2131756017), 1);
                    } else {
                        Context context2 = this.owner.host;
                        AppUtils.showToast(context2, context2.getString(2131756018), 1);
                    }
                    this.owner.host.refreshList();
                    this.owner.host.progressView.setVisibility(8);
                }
            }
        }
        BlockOption blockOption = new BlockOption(this, menuDialog, userInfo);
        items.add(new DialogItem(string, null, false, blockOption));
        String string2 = this.host.getString(2131755160);
        // Follows the same flow as the block option, but calls removeUser. On success it refreshes
        // the list and shows the shared success notice.
        final class RemoveOption implements DialogItem.OnClickListener, UiUtils.RequestCallback {
            private FriendActionCallback owner;
            private MessageDialog dialog;
            private UserInfo user;

            RemoveOption(FriendActionCallback owner, MessageDialog dialog, UserInfo user) {
                this.owner = owner;
                this.dialog = dialog;
                this.user = user;
            }

            @Override
            public final void onClick(View view) {
                Dialog menu = this.dialog;
                if (menu != null) {
                    menu.dismiss();
                }
                this.owner.host.progressView.setVisibility(0);
                ApiRepository.Companion.getInstance().removeUser(this.user.useridx(), this);
            }

            @Override
            public final void onFailure() {
                if (!UserListActivity.isClosing(this.owner.host)) {
                    UiUtils.showRequestFailed(this.owner.host);
                    this.owner.host.progressView.setVisibility(8);
                }
            }

            @Override
            public final void onSuccess() {
                if (!UserListActivity.isClosing(this.owner.host)) {
                    this.owner.host.refreshList();
                    UiUtils.showNotice(this.owner.host, UiUtils.successNotice);
                    this.owner.host.progressView.setVisibility(8);
                }
            }
        }
        RemoveOption removeOption = new RemoveOption(this, menuDialog, userInfo);
        items.add(new DialogItem(string2, null, false, removeOption));
        // The option adapter is created on the dialog's own context the first time it is needed,
        // and reused after that.
        if (menuDialog.adapter == null) {
            menuDialog.adapter = new OptionAdapter(menuDialog.context);
        }
        menuDialog.adapter.setItems(items);
        menuDialog.show();
        FriendActionCallback callback = this;
        // Clearing pendingUser on any dismissal, whether from an option or a cancel, is what lets
        // the next long tap open a menu.
        menuDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                callback.host.pendingUser = null;
            }
        });
        // Returning true marks the long tap as consumed.
        return true;
    }

    @Override
    public final void onCountChanged(int i) {
    }

    @Override
    public final void onUserSelected(UserInfo userInfo) {
    }

    // Marked strings are Base64 text whose bytes are reversed and XOR-ed with a fixed key.
    private void decode(String str, Object[] out) {
        // Flag 0 is Base64.DEFAULT. For decoded bytes b0 b1 b2, the output is b2^key, b1^key,
        // b0^key, read as UTF-8.
        byte[] bytes = Base64.decode(str, 0);
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            result[i] = (byte) (bytes[(bytes.length - i) - 1] ^ xorKey);
        }
        out[0] = new String(result, StandardCharsets.UTF_8);
    }
}
