/*
 * Reports the positive or negative button of the ProfileInfoFragment as result 4001 or 4002, with
 * the user id, to ProfileActivity. It does nothing once the activity is destroyed, and it never
 * finishes it.
 */
package o;

import common.IntentExtras;

import android.content.Intent;

final class ProfileDismissListener implements ProfileInfoFragment.ButtonCallbacks {
    private ProfileActivity activity;

    ProfileDismissListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPositive() {
        if (!activity.destroyed) {
            Intent result = new Intent();
            result.putExtra(IntentExtras.USER_IDX, this.activity.userId);
            // The activity stays open; the fragment or user must close it for the result to be
            // delivered.
            this.activity.setResult(4001, result);
        }
    }

    @Override
    public final void onNegative() {
        if (!activity.destroyed) {
            Intent result = new Intent();
            result.putExtra(IntentExtras.USER_IDX, this.activity.userId);
            this.activity.setResult(4002, result);
        }
    }
}
