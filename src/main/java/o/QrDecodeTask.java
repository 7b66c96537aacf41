/*
 * Decodes a QR code from a bitmap in the background and then, on the UI thread, tries to open the
 * decoded text as a VIEW intent from the scan activity. doInBackground reads the first bitmap's
 * pixels, binarizes them with ZXing's HybridBinarizer and runs QRCodeReader; not-found, checksum
 * and format failures produce null. Both onPostExecute and onCancelled hide the progress view
 * unless the activity's closed flag is set.
 */
package o;

import common.AppUtils;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

final class QrDecodeTask extends AsyncTask {
    private QrScanActivity params;

    QrDecodeTask(QrScanActivity activity) {
        this.params = activity;
    }

    @Override
    protected final Object doInBackground(Object[] args) {
        Result result;
        Bitmap[] bitmaps = (Bitmap[]) args;
        Bitmap bitmap = bitmaps[0];
        // One packed ARGB int per pixel; for example, a 640×480 bitmap gives 307,200 ints, filled
        // row by row with the stride equal to the width.
        int[] pixels = new int[(bitmap.getWidth() * bitmap.getHeight())];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        QRCodeReader reader = new QRCodeReader();
        try {
            result = reader.decode(binaryBitmap);
        } catch (NotFoundException e) {
            e.printStackTrace();
            result = null;
        } catch (ChecksumException e) {
            e.printStackTrace();
            result = null;
        } catch (FormatException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    @Override
    protected final void onPostExecute(Object obj) {
        Result result = (Result) obj;
        super.onPostExecute((Object) result);
        // The task can finish after the activity is marked closed, so view updates are skipped in
        // that case.
        if (!this.params.closed) {
            this.params.progressView.setVisibility(View.GONE);
            // A null result, meaning no code was decoded, just hides the progress view and shows
            // no message.
            if (result != null) {
                String text = result.getText();
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(text));
                try {
                    // Any failure to start the activity, such as no app handling the URI, shows a
                    // short toast from a string resource instead of propagating.
                    this.params.startActivity(intent);
                } catch (Exception e) {
                    QrScanActivity activity = this.params;
                    AppUtils.showToast((Context) activity, activity.getString(2131756430), Toast.LENGTH_SHORT);
                }
            }
        }
    }

    @Override
    protected final void onCancelled() {
        super.onCancelled();
    }

    @Override
    protected final void onCancelled(Object obj) {
        super.onCancelled((Result) obj);
        if (!this.params.closed) {
            this.params.progressView.setVisibility(View.GONE);
        }
    }
}
