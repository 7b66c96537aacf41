package o;

import android.view.View;

import common.AppUtils;

final class QrCodeCloseListener implements View.OnClickListener {
    private QrCodeActivity owner;

    QrCodeCloseListener(QrCodeActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onClick(View view) {
        // The activity closes only when AppUtils.debounce() allows the click.
        if (AppUtils.debounce()) {
            this.owner.finish();
        }
    }
}
