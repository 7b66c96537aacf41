package o;

import android.widget.TextView;

public final class WriteCallback$SearchResultStep implements WriteCallback.Step {
    private WriteCallback callback;
    WriteCallback$SearchResultStep(final WriteCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void runStep() {
        final TextView secondText = this.callback.binding.secondText;
        // This is the last step of the chain, so null means nothing runs after this fade.
        WriteCallback.animateIn(secondText, null);
    }
}
