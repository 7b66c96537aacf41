package app;

import android.view.View;

import com.soldeno.lysn.data.model.api.ResponsePostSignIn;

import common.AppUtils;
import o.ProfileSettingFragment;

/**
 * Listeners of app.ProfileSettingActivity.
 */
final class ProfileListeners {
    private ProfileListeners() {
    }

    /**
     * The action button of the notice shown after sign-in (ProfileSettingActivity.showNotice):
     * closes the notice and goes on to the last step, the contact permission, then finishes.
     */
    static final class ActionClickListener implements View.OnClickListener {
        private final ProfileSettingActivity activity;
        private final ResponsePostSignIn data;
        private final ProfileSettingFragment fragment;

        ActionClickListener(ProfileSettingActivity activity, ResponsePostSignIn data, ProfileSettingFragment fragment) {
            this.activity = activity;
            this.data = data;
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            if (!AppUtils.debounce() || activity.destroyed) {
                return;
            }
            if (!AppUtils.isInvalid(fragment)) {
                fragment.noticeView.setVisibility(View.GONE);
            }
            ProfileSettingActivity.requestContactPermissionOrFinish(activity);
        }
    }
}
