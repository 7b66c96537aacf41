/*
 * Removes one member's sub-manager role from the bottom menu and handles the reply. A click closes
 * the menu, shows the progress view and sends a one-element id list through the shared manager,
 * with this object as the listener, so the reply reaches onResult, which hides the progress view
 * again.
 */
package o;

import common.AppUtils;
import app.MoimActivity;
import android.view.View;

import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes the chosen user's sub-manager authority and reports the result.
 */
final class SubManagerRemoveListener implements DialogItem.OnClickListener, MoimManager.UserIdxListsListener {
    private String userId;
    private MoimActivity activity;
    private MessageDialog bottomMenuDialog;

    SubManagerRemoveListener(MoimActivity activity, MessageDialog bottomMenuDialog, String userId) {
        this.activity = activity;
        this.bottomMenuDialog = bottomMenuDialog;
        this.userId = userId;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.destroyed) {
            if (this.bottomMenuDialog != null) {
                this.bottomMenuDialog.dismiss();
            }
            // Unlike adding, only this user's id is sent, not the full sub-manager list.
            List arrayList = new ArrayList();
            arrayList.add(this.userId);
            MoimActivity.getProgressView(this.activity).setVisibility(0);
            MoimManager manager = MoimManager.HOLDER.getInstance();
            MoimActivity moimActivity = this.activity;
            // The acting user is the signed-in user, taken from the user info singleton, and
            // "subManager" names the role being removed.
            manager.removeManagers(moimActivity, MoimActivity.getMoimIdx(moimActivity), UserInfoManager.inst().getMyUserIdx(), arrayList, "subManager", this);
        }
    }

    @Override
    public final void onResult(boolean z, List<String> list, List<String> list2, List<String> list3, int i) {
        if (!this.activity.destroyed) {
            // The progress view is hidden for every result.
            MoimActivity.getProgressView(this.activity).setVisibility(8);
            if (z) {
                if (i != 0) {
                    // Code 2040017 closes the activity; other non-zero codes are ignored.
                    if (i == 2040017) {
                        this.activity.finish();
                    }
                } else if (list != null && list.equals(list2)) {
                    this.activity.memberAdapter.notifyDataSetChanged();
                    AppUtils.showToast(this.activity, this.activity.getString(2131757084), 0);
                }
            }
        }
    }
}
