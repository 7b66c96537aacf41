/*
 * Handles the result of removing one user. Once the fragment is destroyed it does nothing.
 * Otherwise, on success with moim info, it drops the id from userIdxs and the matching UserInfo
 * from users, then refreshes the count and the list. On any success it notifies the fragment's
 * listener. In every case it shows the empty text when no ids remain and hides the remove
 * progress.
 */
package o;

import android.view.View;

import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.userobject.UserInfo;

final class RemoveUserCallback implements MoimRequest.UserRemoveCallback {
	private MoimUserListFragment fragment;
	private String userIdx;

	RemoveUserCallback(MoimUserListFragment fragment, String userIdx) {
		this.fragment = fragment;
		this.userIdx = userIdx;
	}

	@Override
	public final void onResult(boolean success, MoimInfo moimInfo, int dialogType) {
		if(MoimUserListFragment.isDestroyed(fragment)) return;
		if (success) {
			if (moimInfo != null) {
				if (fragment.userIdxs.contains(userIdx)) fragment.userIdxs.remove(userIdx);
				for (UserInfo u : fragment.users) {
					if (userIdx.equals(u.getUseridx())) {
						// break is needed, because removing from the list during a for-each loop
						// would make the next iteration throw ConcurrentModificationException.
						fragment.users.remove(u);
						break;
					}
				}
				fragment.countText.setText(String.valueOf(fragment.userIdxs.size()));
				fragment.countText.setVisibility(View.VISIBLE);
				MoimUserListFragment.getAdapter(fragment).notifyDataSetChanged();
			}
			// The listener is notified on success even when moimInfo is null and the lists are
			// left unchanged.
			if (fragment.listener != null) {
				fragment.listener.onUserRemoved();
			}
		}
		if (fragment.userIdxs.size() <= 0) {
			fragment.emptyText.setVisibility(View.VISIBLE);
		}
		fragment.removeProgress.setVisibility(View.GONE);
	}
}
