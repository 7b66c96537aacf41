package app;

import android.view.View;

import o.MessageDialog;

/**
 * Confirm button of the intro's agreement notice: opens the policy screen, whose result comes
 * back to IntroActivity.onPolicyDialogResult.
 */
final class AgreementListener implements MessageDialog.OnButtonClickListener {
    private final IntroActivity activity;

    AgreementListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onButtonClick(View view) {
        this.activity.launchNext();
    }
}
