package o;

import common.IntentExtras;

import android.content.Intent;

/**
 * The first action sets 1001, the second 1002 and finish 1000, all with the user id and no
 * destroyed check. Only finish also closes the screen.
 */
final class ProfileActionListener implements ProfileFragmentArgs.Listener {
    private ProfileActivity activity;

    ProfileActionListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFirstAction() {
        Intent result = new Intent();
        result.putExtra(IntentExtras.EXTRA_USER_ID, this.activity.userId);
        this.activity.setResult(1001, result);
    }

    @Override
    public final void onSecondAction() {
        Intent result = new Intent();
        result.putExtra(IntentExtras.EXTRA_USER_ID, this.activity.userId);
        this.activity.setResult(1002, result);
    }

    @Override
    public final void onFinishAction() {
        Intent result = new Intent();
        result.putExtra(IntentExtras.EXTRA_USER_ID, this.activity.userId);
        this.activity.setResult(1000, result);
        this.activity.finish();
    }
}
