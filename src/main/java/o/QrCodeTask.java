/*
 * Renders the owning activity's qrContent as a 210 by 210 QR bitmap on a background thread. It
 * also stores that bitmap on the activity as qrBitmap. Back on the main thread, it shows the
 * bitmap in the activity's image view. Whether the task finishes or is cancelled, the progress
 * view is hidden unless the activity is closing.
 */
package o;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;

final class QrCodeTask extends AsyncTask<Void, Void, Bitmap> {
    private QrCodeActivity owner;

    QrCodeTask(QrCodeActivity activity) {
        this.owner = activity;
    }

    @Override
    protected final Bitmap doInBackground(Void... params) {
        return generateQrCode();
    }

    @Override
    protected final void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // The closing check keeps the task from touching the views of an activity that is going
        // away. A null bitmap from a failed encode leaves the image view unchanged.
        if (!QrCodeActivity.isClosing(this.owner)) {
            this.owner.progressView.setVisibility(View.GONE);
            if (bitmap != null) {
                this.owner.qrImageView.setImageBitmap(bitmap);
            }
        }
    }

    private Bitmap generateQrCode() {
        try {
            QRCodeWriter writer = new QRCodeWriter();
            HashMap<EncodeHintType, Object> hints = new HashMap<>();
            // A margin of 0 asks the writer for no quiet-zone border, so the code modules fill the
            // whole 210-pixel square.
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = writer.encode(this.owner.qrContent, BarcodeFormat.QR_CODE, 210, 210, hints);
            this.owner.qrBitmap = Bitmap.createBitmap(210, 210, Bitmap.Config.ARGB_4444);
            // Each matrix bit maps to one pixel. Set bits become MEASURED_STATE_MASK (opaque
            // black), and clear bits become -1 (opaque white).
            for (int i = 0; i < 210; i++) {
                for (int i2 = 0; i2 < 210; i2++) {
                    this.owner.qrBitmap.setPixel(i, i2, matrix.get(i, i2) ? ViewCompat.MEASURED_STATE_MASK : -1);
                }
            }
            return this.owner.qrBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected final void onCancelled() {
        super.onCancelled();
        if (!QrCodeActivity.isClosing(this.owner)) {
            this.owner.progressView.setVisibility(View.GONE);
        }
    }
}
