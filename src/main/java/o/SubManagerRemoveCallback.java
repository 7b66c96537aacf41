/*
 * Applies the result of a request that removes users from a MoimUserListFragment. When it
 * succeeded for exactly the requested ids, those ids leave the fragment's list, and the count
 * label, adapter, empty state and a short toast are refreshed.
 */
package o;

import common.AppUtils;
import android.view.View;
import android.widget.Toast;

import com.soldeno.lysn.R;

import java.util.List;

final class SubManagerRemoveCallback implements MoimManager.UserIdxListsListener {
    private MoimUserListFragment fragment;

    SubManagerRemoveCallback(MoimUserListFragment f) {
        fragment = f;
    }

    @Override
    public void onResult(boolean result, List<String> requestUserIds, List<String> responseUserIds, List<String> failedUserIds, int errorCode) {
        // A destroyed fragment's views are not touched.
        if (fragment.destroyed)
            return;
        fragment.emptyLayout.setVisibility(View.GONE);
        // List equality is order-sensitive, so a response with the same ids in another order, or a
        // partial one, changes nothing beyond hiding emptyLayout.
        if (result && requestUserIds != null && requestUserIds.equals(responseUserIds)) {
            for (String id : requestUserIds) {
                if (MoimUserListFragment.getUserIds(fragment).contains(id)) {
                    MoimUserListFragment.getUserIds(fragment).remove(id);
                }
            }

            if (!MoimUserListFragment.getUserIds(fragment).isEmpty()) {
                MoimUserListFragment.getCountView(fragment).setText(String.valueOf(MoimUserListFragment.getUserIds(fragment).size()));
                MoimUserListFragment.getCountView(fragment).setVisibility(View.VISIBLE);
            } else {
                MoimUserListFragment.getCountView(fragment).setVisibility(View.GONE);
            }

            MoimUserListFragment.getUserAdapter(fragment).notifyDataSetChanged();
            AppUtils.showToast(fragment.getContext(), fragment.getString(R.string.moim_user_list_remote_add_deny_msg), Toast.LENGTH_SHORT);
            MoimUserListFragment.updateEmptyState(fragment);
        }
    }
}
