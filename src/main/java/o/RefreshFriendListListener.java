/*
 * Reloads the list for the fragment's current mode when run, ignoring the success flag. Mode 0
 * goes through loadFriendList. Modes 1 and 2 show the loading view and fetch the requested list
 * with FriendRequestedListLoadListener, differing only in the request's first flag. Any other mode
 * loads nothing.
 */
package o;

import common.AppUtils;
import android.view.View;

import com.soldeno.lysn.data.model.api.RequestGetFriendRequestedList;

import com.soldeno.lysn.data.UserRepository;

final class RefreshFriendListListener implements AppUtils.ResultCallback {
    private FriendListFragment fragment;
    RefreshFriendListListener(FriendListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success) {
        FriendListFragment fragment = this.fragment;
        // The mode is read when the callback runs, so a change made after it was created is
        // honoured.
        switch (fragment.mode) {
            case 0:
                FriendListFragment.loadFriendList(fragment);
                break;
            case 1:
                fragment.loadingView.setVisibility(View.VISIBLE);
                RequestGetFriendRequestedList requestGetFriendRequestedList = new RequestGetFriendRequestedList(false, true);
                UserRepository.getInstance()
                        .getFriendRequestedList(requestGetFriendRequestedList, new FriendRequestedListLoadListener(fragment));
                break;
            case 2:
                fragment.loadingView.setVisibility(View.VISIBLE);
                requestGetFriendRequestedList = new RequestGetFriendRequestedList(true, true);
                UserRepository.getInstance()
                        .getFriendRequestedList(requestGetFriendRequestedList, new FriendRequestedListLoadListener(fragment));
                break;
        }
    }
}
