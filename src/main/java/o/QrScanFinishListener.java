/*
 * Closes the scan screen when its close button is clicked, but only when AppUtils.debounce() lets
 * the click through.
 */
package o;

import common.AppUtils;
import android.view.View;

final class QrScanFinishListener implements View.OnClickListener {
    private QrScanActivity params;

    QrScanFinishListener(QrScanActivity activity) {
        this.params = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce()) {
            this.params.finish();
        }
    }
}
