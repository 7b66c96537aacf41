/*
 * Fills the fragment's activity lists from a get-activities response. It stops if the fragment is
 * no longer valid, then hides the loading view. On success it sorts the open chat and moim lists
 * by name before appending them. It then refreshes the adapter and shows the empty text only when
 * the adapter holds no items.
 */
package o;

import android.view.View;
import common.AppUtils;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetActivities;

import java.util.Collections;

final class ActivityListFragmentActivitiesListener implements IOnRequestListener {
    private ActivityListFragment fragment;

    ActivityListFragmentActivitiesListener(ActivityListFragment activityListFragment) {
        this.fragment = activityListFragment;
    }

    @Override
    public void onResult(boolean result, BaseResponse variable) {
        // The cast happens before any check, so a response of another BaseResponse type throws
        // here; a null stays null.
        ResponseGetActivities response = (ResponseGetActivities) variable;
        if (AppUtils.isInvalid(this.fragment)) {
            return;
        }
        this.fragment.loadingView.setVisibility(View.GONE);
        if (!result) {
            return;
        }
        if (response != null) {
            if (response.getOpenChatActivityList() != null) {
                Collections.sort(response.getOpenChatActivityList(), new ActivityListFragmentOpenChatNameComparator(this));
                // Items are appended to whatever the fragment's list already holds; nothing is
                // cleared here.
                this.fragment.openChatList.addAll(response.getOpenChatActivityList());
            }
            if (response.getMoimActivityList() != null) {
                Collections.sort(response.getMoimActivityList(), new ActivityListFragmentMoimNameComparator(this));
                this.fragment.moimList.addAll(response.getMoimActivityList());
            }
        }
        // This also runs for a null response, so the empty text then reflects only what the lists
        // already held.
        this.fragment.adapter.notifyDataSetChanged();
        if (this.fragment.adapter.getCount() == 0) {
            this.fragment.emptyText.setVisibility(View.VISIBLE);
        } else {
            this.fragment.emptyText.setVisibility(View.GONE);
        }
    }
}
