/*
 * Opens scanned text as a VIEW intent from the QR scan activity. It does nothing for null text,
 * and shows a short toast from a string resource when starting the activity throws.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

final class UrlOpenCallback implements ScanCaptureManager.UrlListener {
    private QrScanActivity params;

    UrlOpenCallback(QrScanActivity activity) {
        this.params = activity;
    }

    @Override
    public final void onUrl(String str) {
        QrScanActivity activity;
        if (str != null) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
            // Uri.parse accepts any non-null text, so a bad value only shows up as a failure of
            // startActivity below.
            try {
                this.params.startActivity(intent);
            } catch (Exception e) {
                activity = this.params;
                AppUtils.showToast((Context) activity, activity.getString(2131756430), Toast.LENGTH_SHORT);
            }
        }
    }
}
