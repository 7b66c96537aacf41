package o;

import android.view.View;

/**
 * The buttons of the policy screen's messages (PolicyViewModel).
 */
final class PolicyDialogListeners {
    private PolicyDialogListeners() {
    }

    /** Retry of a failed policy list load: loads it again (a new attempt). */
    static final class RetryListener implements View.OnClickListener {
        private final PolicyViewModel viewModel;

        RetryListener(PolicyViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onClick(View view) {
            PolicyViewModel.retry(viewModel);
        }
    }
}
