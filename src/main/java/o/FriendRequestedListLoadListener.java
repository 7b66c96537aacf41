/*
 * Applies a requested-list reply, used for modes 1 and 2, to FriendListFragment in the same way as
 * the mode 0 loader. A successful, non-null reply replaces all list data and refreshes the empty
 * view, adapter and count. It also broadcasts ACTION_FRIEND_LIST_CHANGED when an activity is
 * attached, before the change listener runs. A failed or null reply keeps the current rows and
 * only hides the loading view.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetFriendRequestedList;
import com.soldeno.lysn.domains.MoimActivityInfo;
import com.soldeno.lysn.domains.OpenChatActivityInfo;


final class FriendRequestedListLoadListener implements IOnRequestListener<ResponseGetFriendRequestedList> {
    private FriendListFragment fragment;

    FriendRequestedListLoadListener(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, ResponseGetFriendRequestedList response) {
        // An unusable fragment drops the reply before any view is touched.
        if (AppUtils.isInvalid(fragment)) return;
        fragment.loadingView.setVisibility(View.GONE);
        if (success) {
            if(response == null){
                return;
            }

            // Cleared before refilling; e.g. a reply with 3 indices after one with 5 leaves
            // exactly 3 request rows.
            fragment.friendIdxs.clear();
            if (response.getUserIdxList() != null) {
                fragment.friendIdxs.addAll(response.getUserIdxList());
            }

            // Reset so that a reply without messages leaves null instead of the previous load's
            // map.
            fragment.requestMsgs = null;
            fragment.openChatInfos.clear();
            fragment.moimInfos.clear();
            fragment.recommendList.clear();

            if(response != null) {
                fragment.requestMsgs = response.getRequestMsgs();
                if (response.getOpenChatActivityList() != null) {
                    for (OpenChatActivityInfo openChatActivityInfo : response.getOpenChatActivityList()) {
                        fragment.openChatInfos.put(openChatActivityInfo.useridx, openChatActivityInfo);
                    }
                }
                if (response.getMoimActivityList() != null) {
                    for (MoimActivityInfo moimActivityInfo : response.getMoimActivityList()) {
                        fragment.moimInfos.put(moimActivityInfo.useridx, moimActivityInfo);
                    }
                }
                // Appended after the requests; in mode 2, getView turns these rows into the
                // recommendation section.
                if (response.getRecommendList() != null) {
                    fragment.recommendList.addAll(response.getRecommendList());
                }
            }

            if (fragment.adapter == null || fragment.adapter.getCount() == 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyView.setVisibility(View.GONE);
            }
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }

            // For example, 2 requests and 4 recommendations make 6, which is shown in the count
            // label.
            int count = fragment.adapter == null ? 0 : fragment.adapter.getCount();
            if(count == 0){
                fragment.countView.setVisibility(View.INVISIBLE);
            } else {
                fragment.countView.setVisibility(View.VISIBLE);
                fragment.countView.setText(String.valueOf(count));
            }
            if(fragment.getActivity() != null){
                // Tells other screens that the request list changed after each successful load.
                AppUtils.sendBroadcast(fragment.getActivity(), AppUtils.ACTION_FRIEND_LIST_CHANGED);
            }

            if(fragment.changeListener != null){
                fragment.changeListener.onChanged();
            }
        }
    }
}
