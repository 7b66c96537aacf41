package o;

import android.view.View;

/**
 * The button of the moim policy screen's error message: ends the screen (MoimPolicyViewModel.markDone).
 */
final class MoimPolicyErrorListener implements View.OnClickListener {
    private final MoimPolicyViewModel viewModel;

    MoimPolicyErrorListener(MoimPolicyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        MoimPolicyViewModel.markDone(viewModel);
    }
}
