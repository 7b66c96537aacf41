/*
 * Step that fades in the progress view's second text line through ProgressView.animateIn, passing
 * null as the follow-up step.
 */
package o;

import android.widget.TextView;

public final class ProgressView$SearchResultStep implements ProgressView.Step {
    private ProgressView progressView;
    ProgressView$SearchResultStep(final ProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public final void runStep() {
        final TextView secondText = this.progressView.binding.secondText;
        ProgressView.animateIn(secondText, null);
    }
}
