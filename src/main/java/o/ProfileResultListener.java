/*
 * Turns the ProfileInfoFragment action into result 4000 with the user id, skipped after
 * destruction, without finishing the activity.
 */
package o;

import common.IntentExtras;

import android.content.Intent;

final class ProfileResultListener implements ProfileInfoFragment.ActionCallback {
    private ProfileActivity activity;

    ProfileResultListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        if (!activity.destroyed) {
            Intent result = new Intent();
            result.putExtra(IntentExtras.USER_IDX, this.activity.userId);
            this.activity.setResult(4000, result);
        }
    }
}
