/*
 * Receives the result of a moim setting request for the fragment, and does nothing if the fragment
 * is already destroyed.
 */
package o;

import android.view.View;
import com.soldeno.lysn.moim.domain.SettingInfo;

final class ActivityListFragmentActiveOpenSettingListener implements MoimManager.SettingListener {
    private ActivityListFragment fragment;

    ActivityListFragmentActiveOpenSettingListener(ActivityListFragment activityListFragment) {
        this.fragment = activityListFragment;
    }

    @Override
    public void onResult(boolean success, SettingInfo settingInfo) {
        if (this.fragment.destroyed) {
            return;
        }
        // The loading view is hidden whether or not the request succeeded; only the list refresh
        // depends on success.
        this.fragment.loadingView.setVisibility(View.GONE);
        if (success) {
            this.fragment.adapter.notifyDataSetChanged();
        }
    }
}
