package o;

import android.app.Activity;

public final class ScanCaptureManager extends BaseScanManager {
    public UrlListener listener;

    public interface UrlListener {
        void onUrl(String str);
    }

    public ScanCaptureManager(Activity activity, ScannerView scannerView) {
        super(activity, scannerView);
    }

    @Override
    public final void onScanResult(ScanResult scanResult) {
        if (scanResult != null && this.listener != null) {
            this.listener.onUrl(scanResult.result.getText());
        }
    }
}
