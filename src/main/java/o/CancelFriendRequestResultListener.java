/*
 * Applies the server's reply to a friend-request cancel to the FriendListFragment, which it
 * reaches through the click listener. On success it drops the cancelled index from the list,
 * refreshes the adapter, empty view and count label, and tells the change listener. On failure it
 * only shows the server message as a toast.
 */
package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostCancelFriendRequest;


final class CancelFriendRequestResultListener implements IOnRequestListener<ResponsePostCancelFriendRequest> {
    private CancelFriendRequestClickListener clickListener;

    CancelFriendRequestResultListener(CancelFriendRequestClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onResult(boolean success, ResponsePostCancelFriendRequest response) {
        FriendListFragment fragment = clickListener.fragment;
        // Stops before touching any view when AppUtils.isInvalid reports the fragment unusable, so
        // the loading view stays visible.
        if (AppUtils.isInvalid(fragment)) return;
        fragment.loadingView.setVisibility(View.GONE);
        if (success) {
            // Removal is by value, so it drops the first equal index; an index that is already
            // gone leaves the list unchanged.
            if (fragment.friendIdxs != null && fragment.friendIdxs.size() > 0 && fragment.friendIdxs.contains(clickListener.friendIdx)) {
                fragment.friendIdxs.remove(clickListener.friendIdx);
            }

            if (fragment.adapter == null || fragment.adapter.getCount() == 0) {
                fragment.emptyView.setVisibility(View.VISIBLE);
            } else {
                fragment.emptyView.setVisibility(View.GONE);
            }
            fragment.adapter.notifyDataSetChanged();

            // The adapter's getCount sums request rows and recommendations, so the count covers
            // both; e.g. 2 requests and 3 recommendations show 5.
            int count = fragment.adapter == null ? 0 : fragment.adapter.getCount();
            if(count == 0){
                // INVISIBLE rather than GONE hides the number but keeps its space in the layout.
                fragment.countView.setVisibility(View.INVISIBLE);
            } else {
                fragment.countView.setVisibility(View.VISIBLE);
                fragment.countView.setText(String.valueOf(count));
            }

            if (fragment.changeListener != null) {
                fragment.changeListener.onChanged();
            }
        } else {
            if (response != null && response.getMsg() != null && !response.getMsg().isEmpty()) {
                AppUtils.showToast(fragment.getActivity(), response.getMsg(), Toast.LENGTH_SHORT);
            }
        }
    }
}
