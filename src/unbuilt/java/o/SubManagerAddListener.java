/*
 * Promotes one member to sub-manager. A click closes the menu and copies the moim's current
 * sub-manager list, then appends the stored user id. It sends the whole list through
 * MoimManager.addManagers with the caller's own user index and the type "subManager", showing the
 * progress view while it waits. This object receives the answer in onResult, which hides the
 * progress view again.
 */
package o;

import common.AppUtils;
import app.MoimActivity;
import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

final class SubManagerAddListener implements DialogItem.OnClickListener, MoimManager.UserIdxListsListener {
    private String userId;
    private MoimActivity activity;
    private MessageDialog bottomMenuDialog;

    SubManagerAddListener(MoimActivity activity, MessageDialog bottomMenuDialog, String userId) {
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
            
            MoimManager manager = MoimManager.HOLDER.getInstance();
            long moimIdx = MoimActivity.getMoimIdx(this.activity);
            MoimInfo moimInfo = (MoimInfo) manager.moimInfoMap.get(moimIdx);
            // If the moim is missing from the manager's map, nothing is sent and the progress view
            // is not shown.
            if (moimInfo != null) {
                List arrayList = new ArrayList();
                // A null sub-manager list counts as empty, so the request then holds only the new
                // id. For example, existing [a, b] plus c sends [a, b, c].
                if (moimInfo.getSubManagers() != null) {
                    arrayList.addAll(moimInfo.getSubManagers());
                }
                // The id is appended even if it is already listed, so it can appear twice in the
                // request.
                arrayList.add(this.userId);
                MoimActivity.getProgressView(this.activity).setVisibility(0);
                MoimManager apiManager = MoimManager.HOLDER.getInstance();
                MoimActivity moimActivity = this.activity;
                apiManager.addManagers(moimActivity, MoimActivity.getMoimIdx(moimActivity), UserInfoManager.inst().getMyUserIdx(), arrayList, "subManager", this);
            }
        }
    }

    @Override
    public final void onResult(boolean z, List<String> list, List<String> list2, List<String> list3, int i) {
        if (!this.activity.destroyed) {
            MoimActivity.getProgressView(this.activity).setVisibility(8);
            if (z) {
                // Code 2040017 finishes the activity, and the code 0 check below still runs
                // afterwards.
                if (i == 2040017) {
                    this.activity.finish();
                }
                if (i == 0) {
                    this.activity.memberAdapter.notifyDataSetChanged();
                    // The toast shows only when the second returned list contains this user id,
                    // and a null list skips it.
                    if (list2 != null && list2.contains(this.userId)) {
                        AppUtils.showToast(this.activity, this.activity.getString(2131757076), 0);
                    }
                }
            }
        }
    }
}
