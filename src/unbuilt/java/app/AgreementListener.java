package app;

import android.view.View;

import util.DialogHelper;

/**
 * Confirm button of the intro's agreement notice: opens the policy screen, whose result comes
 * back to IntroActivity.onPolicyDialogResult.
 */
final class AgreementListener implements DialogHelper.OnButtonClickListener {
    private final IntroActivity activity;

    AgreementListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.launchNext();
    }
}
