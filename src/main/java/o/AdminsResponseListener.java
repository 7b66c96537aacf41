/*
 * Handles the reply to an admin-list request for a FriendListFragment. It hides the fragment's
 * loading view and, on success, replaces the fragment's friendIds with the returned user index
 * list, then rebuilds and redraws the list.
 */
package o;

import android.view.View;
import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponseGetAdmins;

import app.FriendListFragment;
import common.AppUtils;

public final class AdminsResponseListener implements IOnRequestListener {
    private FriendListFragment owner;

    public AdminsResponseListener(FriendListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(boolean z, BaseResponse baseResponse) {
        ResponseGetAdmins responseGetAdmins = (ResponseGetAdmins) baseResponse;
        if (!AppUtils.isInvalid(this.owner)) {
            // The progress view is hidden even when the request failed.
            this.owner.loadingView.setVisibility(View.GONE);
            // A failed call, a null response or a null index list leaves friendIds as it was, so
            // the earlier entries stay on screen.
            if (z && responseGetAdmins != null && responseGetAdmins.getUserIdxList() != null) {
                this.owner.friendIds.clear();
                this.owner.friendIds.addAll(responseGetAdmins.getUserIdxList());
                this.owner.refreshList();
                // Any exception thrown while notifying the adapter or invalidating the list views
                // is caught and dropped, so the callback ends quietly.
                try {
                    this.owner.adapter.notifyDataSetChanged();
                    this.owner.listView.invalidateViews();
                } catch (Exception e) {
                }
            }
        }
    }
}
