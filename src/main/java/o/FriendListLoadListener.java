/*
 * Applies a mode 0 friend-request-list reply to FriendListFragment. A successful, non-null reply
 * replaces the request indices, request messages, open-chat and moim activity maps and the
 * recommendation list. It then updates the empty view, adapter, count label and change listener in
 * that order. A failed or null reply only hides the loading view and keeps the old rows.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetFriendRequestList;
import com.soldeno.lysn.domains.MoimActivityInfo;
import com.soldeno.lysn.domains.OpenChatActivityInfo;


final class FriendListLoadListener implements IOnRequestListener<ResponseGetFriendRequestList>{
    private FriendListFragment fragment;
    FriendListLoadListener(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, ResponseGetFriendRequestList response) {
        // An unusable fragment, as AppUtils.isInvalid reports it, is skipped entirely, which
        // leaves the loading view visible.
        if(AppUtils.isInvalid(fragment)) return;
        fragment.loadingView.setVisibility(View.GONE);
        if (success) {
            if(response == null){
                return;
            }
            // Cleared before refilling, so a reply with no user list empties the screen instead of
            // keeping stale rows.
            fragment.friendIdxs.clear();
            if (response.getUserIdxList() != null) {
                fragment.friendIdxs.addAll(response.getUserIdxList());
            }

            // Reset first, so a reply without messages leaves null, which onItemClick checks
            // before reading.
            fragment.requestMsgs = null;
            fragment.openChatInfos.clear();
            fragment.moimInfos.clear();
            fragment.recommendList.clear();

            if(response != null) {
                fragment.requestMsgs = response.getRequestMsgs();
                if (response.getOpenChatActivityList() != null) {
                    for (OpenChatActivityInfo openChatActivityInfo : response.getOpenChatActivityList()) {
                        // Keyed by user index, so when two entries share a user the later one is
                        // kept.
                        fragment.openChatInfos.put(openChatActivityInfo.useridx, openChatActivityInfo);
                    }
                }
                if (response.getMoimActivityList() != null) {
                    for (MoimActivityInfo moimActivityInfo : response.getMoimActivityList()) {
                        fragment.moimInfos.put(moimActivityInfo.useridx, moimActivityInfo);
                    }
                }
                if (response.getRecommendList() != null) {
                    fragment.recommendList.addAll(response.getRecommendList());
                }
            }

            // Checked before notifyDataSetChanged, but getCount reads the lists directly and
            // already sees the new data.
            if (fragment.adapter == null || fragment.adapter.getCount() == 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyView.setVisibility(View.GONE);
            }
            if (fragment.adapter != null) fragment.adapter.notifyDataSetChanged();

            // For example, 3 requests and no recommendations show 3; an empty reply hides the
            // label.
            int count = fragment.adapter == null ? 0 : fragment.adapter.getCount();
            if(count == 0){
                fragment.countView.setVisibility(View.INVISIBLE);
            } else {
                fragment.countView.setVisibility(View.VISIBLE);
                fragment.countView.setText(String.valueOf(count));
            }

            if(fragment.changeListener != null){
                fragment.changeListener.onChanged();
            }
        }
    }
}
