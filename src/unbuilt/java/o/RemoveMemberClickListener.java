/*
 * Bottom-menu item and removal callback for one member. A click closes the menu and shows
 * MoimRemoveMemberFragment over the content view, passing this object as the fragment's listener
 * so its outcome returns to onRemoved. A successful removal shows a toast, drops the user id from
 * the activity's member list, then refreshes the member adapter.
 */
package o;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import common.AppUtils;
import app.MoimActivity;
import android.view.View;

import o.getVirtualChildCount;
import o.measureVertical;
import o.setVerticalGravity;

final class RemoveMemberClickListener implements DialogItem.OnClickListener, MoimRemoveMemberFragment.OnRemoveListener {
    private String removeUserId;
    private MoimActivity activity;
    private MessageDialog bottomMenuDialog;

    RemoveMemberClickListener(MoimActivity activity, MessageDialog bottomMenuDialog, String removeUserId) {
        this.activity = activity;
        this.bottomMenuDialog = bottomMenuDialog;
        this.removeUserId = removeUserId;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.destroyed) {
            if (this.bottomMenuDialog != null) {
                this.bottomMenuDialog.dismiss();
            }
            // The fragment receives the current moim index and the stored user id of the member to
            // remove.
            MoimRemoveMemberFragment removeMemberFragment = new MoimRemoveMemberFragment(MoimActivity.getMoimIdx(this.activity), this.removeUserId, this);
            FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
            FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
            // add the fragment (operation 1) and put the transaction on the back stack
            beginTransaction.add(android.R.id.content, removeMemberFragment, "MoimRemoveMemberFragment");
            // If the transaction's MediaBrowserCompat$CustomActionResultReceiver flag is false,
            // the click throws IllegalStateException instead of showing the fragment.
            if (beginTransaction.MediaBrowserCompat$CustomActionResultReceiver) {
                beginTransaction.read_3 = true;
                // The back-stack name reuses the fragment tag "MoimRemoveMemberFragment".
                beginTransaction.MediaSessionCompat$ResultReceiverWrapper = "MoimRemoveMemberFragment";
                beginTransaction.IconCompatParcelizer();
            } else {
                throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
            }
        }
    }

    @Override
    public final void onRemoved(boolean z) {
        // A false result or a destroyed activity leaves the member list untouched.
        if (!this.activity.destroyed && z) {
            AppUtils.showToast(this.activity, this.activity.getString(2131757083), 0);
            // The id is removed from memberIds before notifyDataSetChanged, so the adapter redraws
            // from the updated list.
            this.activity.memberIds.remove(this.removeUserId);
            this.activity.memberAdapter.notifyDataSetChanged();
        }
    }
}
