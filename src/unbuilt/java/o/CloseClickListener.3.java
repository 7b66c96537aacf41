package o;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private QrCodeActivity owner;

    CloseClickListener(QrCodeActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity closes only when ClickGuard allows the click.
        if (ClickGuard.isClickAllowed()) {
            this.owner.finish();
        }
    }
}
