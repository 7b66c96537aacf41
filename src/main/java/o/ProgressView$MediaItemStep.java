package o;

import android.widget.TextView;

public final class ProgressView$MediaItemStep implements ProgressView.Step {
    private ProgressView callback;
    ProgressView$MediaItemStep(final ProgressView callback) {
        this.callback = callback;
    }

    /**
     * Fades in the first text, then hands over to the step that fades in the second.
     */
    @Override
    public final void runStep() {
        final ProgressView callback = this.callback;
        final TextView firstText = callback.binding.firstText;
        ProgressView.animateIn(firstText, new ProgressView$SearchResultStep(callback));
    }
}
