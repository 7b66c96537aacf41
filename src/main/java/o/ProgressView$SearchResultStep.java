package o;

import android.widget.TextView;

public final class ProgressView$SearchResultStep implements ProgressView.Step {
    private ProgressView callback;
    ProgressView$SearchResultStep(final ProgressView callback) {
        this.callback = callback;
    }

    @Override
    public final void runStep() {
        final TextView secondText = this.callback.binding.secondText;
        // This is the last step of the chain, so null means nothing runs after this fade.
        ProgressView.animateIn(secondText, null);
    }
}
