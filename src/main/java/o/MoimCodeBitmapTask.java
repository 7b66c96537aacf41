/*
 * Draws a card number as a Code 128 barcode on the AsyncTask worker thread, then puts it into the
 * owning MembershipCardView's barcode image on the UI thread. MembershipCardView creates one task
 * per card and cancels the previous task when a newer card arrives.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.Writer;

import java.util.AbstractMap;
import java.util.HashMap;

final class MoimCodeBitmapTask extends AsyncTask<Void, Integer, Bitmap> {
    private MembershipCardView view;
    private String cardNo;
    private int barcodeWidth;
    private int barcodeHeight;

    MoimCodeBitmapTask(MembershipCardView view, String cardNo, int width, int height) {
        this.view = view;
        this.cardNo = cardNo;
        this.barcodeWidth = width;
        this.barcodeHeight = height;
    }

    @Override
    protected final Bitmap doInBackground(Void[] params) {
        return encodeBarcode();
    }

    @Override
    protected final void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // A null result means encoding failed, and the image stays cleared.
        if (bitmap != null) {
            view.barcodeImage.setImageBitmap(bitmap);
        }
    }

    /**
     * A margin hint of 0 removes the quiet zone ZXing would otherwise add around the bars. Each
     * matrix cell (x = i, y = j) becomes one black or white pixel in a bitmap of the requested
     * size. A WriterException is logged and null is returned.
     */
    private Bitmap encodeBarcode() {
        Writer writer = new Code128Writer();
        try {
            AbstractMap hints = new HashMap();
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix bitMatrix = writer.encode(cardNo, BarcodeFormat.CODE_128, barcodeWidth, barcodeHeight, hints);
            view.barcodeBitmap = Bitmap.createBitmap(barcodeWidth, barcodeHeight, Bitmap.Config.ARGB_4444);
            for (int i = 0; i < barcodeWidth; i++) {
                for (int j = 0; j < barcodeHeight; j++) {
                    view.barcodeBitmap.setPixel(i, j, bitMatrix.get(i, j) ? Color.BLACK : Color.WHITE);
                }
            }
            return view.barcodeBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected final void onCancelled() {
        super.onCancelled();
    }
}
