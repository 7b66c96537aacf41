/*
 * Turns profile fragment events into activity results for the hosting ProfileActivity, each result
 * intent carrying that activity's userId under USER_IDX. Update and change set codes 1001 and 1002
 * and leave the screen open; removal sets 1000 and closes it.
 */
package o;

import app.ProfileFragment;

import common.IntentExtras;

import android.content.Intent;

final class ProfileActionListener implements ProfileFragment.ProfileListener {
    private ProfileActivity activity;

    ProfileActionListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProfileUpdated() {
        Intent result = new Intent();
        result.putExtra(IntentExtras.USER_IDX, this.activity.userId);
        // Android keeps only the last setResult, so a later update, change or removal replaces
        // this code.
        this.activity.setResult(1001, result);
    }

    @Override
    public final void onProfileChanged() {
        Intent result = new Intent();
        result.putExtra(IntentExtras.USER_IDX, this.activity.userId);
        this.activity.setResult(1002, result);
    }

    @Override
    public final void onProfileRemoved() {
        Intent result = new Intent();
        result.putExtra(IntentExtras.USER_IDX, this.activity.userId);
        this.activity.setResult(1000, result);
        // Only removal finishes the activity.
        this.activity.finish();
    }
}
