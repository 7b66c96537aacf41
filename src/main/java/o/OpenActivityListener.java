/*
 * Handles clicks on the QR scan screen by opening TargetActivity from that activity, ignoring a
 * click whenever AppUtils.debounce returns false.
 */
package o;

import common.AppUtils;
import android.content.Intent;
import android.view.View;

final class OpenActivityListener implements View.OnClickListener {
    private QrScanActivity params;

    OpenActivityListener(QrScanActivity activity) {
        this.params = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce()) {
            Intent intent = new Intent(this.params, TargetActivity.class);
            this.params.startActivity(intent);
        }
    }
}
