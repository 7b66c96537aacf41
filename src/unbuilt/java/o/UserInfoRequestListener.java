/*
 * Receives one page of user details requested by loadNextPage. It looks up each returned id in
 * UserInfoManager and appends the users it finds to the fragment's list, skipping ids with no
 * UserInfo. Unless AppUtils.isInvalid rejects the fragment, it then refreshes the adapter, hides
 * the footer progress and clears loading, so the next page can start.
 */
package o;

import common.AppUtils;

import android.view.View;

import com.soldeno.lysn.data.model.api.BaseResponse;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostUsers;
import com.soldeno.lysn.userobject.UserInfo;
import com.soldeno.lysn.userobject.UserInfoManager;

final class UserInfoRequestListener implements IOnRequestListener {
	private MoimUserListFragment fragment;

	UserInfoRequestListener(MoimUserListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onResult(boolean success, BaseResponse r) {
		final ResponsePostUsers d = (ResponsePostUsers) r;

		if(AppUtils.isInvalid(fragment)) return;
		if (success) {
			if (d != null && d.getUserIdxList() != null) {
				for (String useridx : d.getUserIdxList()) {
					UserInfo user = UserInfoManager.inst().getUserInfoWithIdx(useridx);
					if (user != null) fragment.users.add(user);
				}
			}
		}
		// The adapter is refreshed even on failure, so rows added earlier stay in sync.
		MoimUserListFragment.getAdapter(fragment).notifyDataSetChanged();
		fragment.footerProgress.setVisibility(View.GONE);
		fragment.loading = false;
	}
}
