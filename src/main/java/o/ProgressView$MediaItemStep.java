package o;

import android.widget.TextView;

public final class ProgressView$MediaItemStep implements ProgressView.Step {
    private ProgressView progressView;
    ProgressView$MediaItemStep(final ProgressView progressView) {
        this.progressView = progressView;
    }

    /**
     * Fades in the first text, then hands over to the step that fades in the second.
     */
    @Override
    public final void runStep() {
        final ProgressView progressView = this.progressView;
        final TextView firstText = progressView.binding.firstText;
        ProgressView.animateIn(firstText, new ProgressView$SearchResultStep(progressView));
    }
}
