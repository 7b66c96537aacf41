/*
 * Handles the two answers of a confirm dialog raised for one activity item, either a moim or an
 * open chat. Unless the fragment is already destroyed, each answer dismisses the dialog and passes
 * the item's index to the fragment's matching handler along with a flag. Cancel and confirm differ
 * only in that flag. A target of any other type just gets the dialog dismissed and nothing else.
 */
package o;

import com.soldeno.lysn.domains.MoimActivityInfo;
import com.soldeno.lysn.domains.OpenChatActivityInfo;

final class ActivityListFragmentActiveOpenConfirmListener implements MessageDialog.ConfirmListener {
    private ActivityListFragment fragment;
    private MessageDialog dialog;
    private Object target;

    ActivityListFragmentActiveOpenConfirmListener(ActivityListFragment activityListFragment, MessageDialog loadingDialog, Object obj) {
        this.fragment = activityListFragment;
        this.dialog = loadingDialog;
        this.target = obj;
    }

    @Override
    public void onCancel() {
        // Once the fragment is destroyed nothing runs, not even the dismiss, so no view of a dead
        // fragment is touched.
        if (this.fragment.destroyed) {
            return;
        }
        this.dialog.dismiss();
        Object obj = this.target;
        if (obj instanceof MoimActivityInfo) {
            MoimActivityInfo activityInfo = (MoimActivityInfo) obj;
            // Cancel passes 0 for a moim and false for an open chat; onConfirm passes 1 and true
            // for the same two cases.
            ActivityListFragment.handleMoimActivity(this.fragment, activityInfo.moimIdx, 0);
        } else if (obj instanceof OpenChatActivityInfo) {
            OpenChatActivityInfo activityInfo2 = (OpenChatActivityInfo) obj;
            ActivityListFragment.handleOpenChatActivity(this.fragment, activityInfo2.roomIdx, false);
        }
    }

    @Override
    public void onConfirm() {
        if (this.fragment.destroyed) {
            return;
        }
        this.dialog.dismiss();
        Object obj = this.target;
        if (obj instanceof MoimActivityInfo) {
            MoimActivityInfo activityInfo = (MoimActivityInfo) obj;
            ActivityListFragment.handleMoimActivity(this.fragment, activityInfo.moimIdx, 1);
        } else if (obj instanceof OpenChatActivityInfo) {
            OpenChatActivityInfo activityInfo2 = (OpenChatActivityInfo) obj;
            ActivityListFragment.handleOpenChatActivity(this.fragment, activityInfo2.roomIdx, true);
        }
    }
}
