/*
 * Callback for the profile settings fragment. Cancel pops it off the back stack, and a successful
 * result is handed to the activity.
 */
package o;

import androidx.fragment.app.FragmentManager;

final class MoimMembershipActivityProfileSettingCallback implements ProfileSettingFragment.ResultCallback {
    MoimMembershipActivityProfileSettingCallback(MoimMembershipActivity moimMembershipActivity) {
        this.activity = moimMembershipActivity;
    }

    private MoimMembershipActivity activity;

    @Override // o.ProfileSettingFragment.ResultCallback
    public final void onCancel() {
        if (this.activity.isDestroyed) {
            return;
        }
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // Pops the top back-stack entry, which removes the fragment shown for this flow.
        supportFragmentManager.popBackStack();
    }

    @Override // o.ProfileSettingFragment.ResultCallback
    public final void onResult(boolean success, int resultCode) {
        if (this.activity.isDestroyed) {
            return;
        }
        // resultCode is ignored, and a failed result does nothing.
        if (success) {
            MoimMembershipActivity.handleResult(this.activity);
        }
    }
}
