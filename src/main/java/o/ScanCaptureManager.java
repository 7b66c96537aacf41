/*
 * CaptureManager subclass that overrides returnResult without calling super, forwarding each
 * scanned barcode's text to an optional UrlListener.
 */
package o;

import android.app.Activity;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ScanCaptureManager extends CaptureManager {
    public UrlListener listener;

    public interface UrlListener {
        void onUrl(String str);
    }

    public ScanCaptureManager(Activity activity, DecoratedBarcodeView scannerView) {
        super(activity, scannerView);
    }

    @Override
    protected final void returnResult(BarcodeResult scanResult) {
        // The result is dropped when it is null or no listener has been set yet.
        if (scanResult != null && this.listener != null) {
            this.listener.onUrl(scanResult.getText());
        }
    }
}
