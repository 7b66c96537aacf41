package o;

import android.view.View;

/**
 * The OK button of the message that follows a saved policy agreement: finishes the policy screen
 * with RESULT_OK (PolicyAgreementListener.showFailureDialog puts FinishResult(-1, null) out).
 */
final class IOnPositiveButtonClickListener implements View.OnClickListener {
    private final PolicyViewModel viewModel;

    IOnPositiveButtonClickListener(PolicyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        PolicyAgreementListener.showFailureDialog(viewModel);
    }
}
