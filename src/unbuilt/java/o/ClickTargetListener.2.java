package o;

import android.view.View;

public final class ClickTargetListener implements View.OnClickListener {
    private ClickTarget detached;

    public ClickTargetListener(ClickTarget clickTarget) {
        this.detached = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored; only the target given at construction is used.
        ClickTarget.handleClick(this.detached);
    }
}
