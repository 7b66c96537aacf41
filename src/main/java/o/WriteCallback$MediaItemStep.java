package o;

import android.widget.TextView;

public final class WriteCallback$MediaItemStep implements WriteCallback.Step {
    private WriteCallback callback;
    WriteCallback$MediaItemStep(final WriteCallback callback) {
        this.callback = callback;
    }

    /**
     * Fades in the first text, then hands over to the step that fades in the second.
     */
    @Override
    public final void runStep() {
        final WriteCallback callback = this.callback;
        final TextView firstText = callback.binding.firstText;
        WriteCallback.animateIn(firstText, new WriteCallback$SearchResultStep(callback));
    }
}
