/*
 * Result callback for a user-index list request on the ValidationUtils screen. It hides the
 * loading view, then refreshes the list and shows a toast only on a full success.
 */
package o;

import common.AppUtils;

import java.util.List;

final class ListChangeListener implements MoimManager.UserIdxListsListener {
    private ValidationUtils utils;

    ListChangeListener(ValidationUtils validationUtils) {
        this.utils = validationUtils;
    }

    @Override
    public final void onResult(boolean success, List<String> requested, List<String> completed, List<String> failed, int errorCode) {
        if (this.utils.destroyed) {
            return;
        }
        // 8 is View.GONE, so the loading view is hidden whatever the result.
        this.utils.loadingView.setVisibility(8);
        if (success && errorCode == 0) {
            // List.equals also compares order, so requested [a, b] against completed [b, a] gives
            // no refresh and no toast; a null requested list skips both.
            if (requested != null && requested.equals(completed)) {
                this.utils.listAdapter.notifyDataSetChanged();
                AppUtils.showToast(this.utils, this.utils.getString(2131757084), 0);
            }
        }
    }
}
