package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The QR scanner that app.MainActivity's scan button opens: a code in a picture picked from the
 * gallery (request 1000, read by o.QrDecodeTask) opens the address it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanActivityTest {

    @Test
    public void opensTheAddressOfACodeInAPickedPicture() throws Exception {
        BitMatrix code = new QRCodeWriter().encode("https://example.com/qr", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        QrScanActivity screen = Robolectric.buildActivity(QrScanActivity.class).setup().get();
        shadowOf(screen.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        screen.findViewById(com.tordanex.bubble.sports.R.id.btn_gallery).performClick();
        Intent pick = null;
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
            if (Intent.ACTION_PICK.equals(next.getAction())) {
                pick = next;
            }
        }

        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent opened = null;
        for (int i = 0; i < 300 && opened == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            // The camera permission request the scanner makes on start may come first.
            for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null && opened == null;
                    next = shadowOf(screen).getNextStartedActivity()) {
                if (Intent.ACTION_VIEW.equals(next.getAction())) {
                    opened = next;
                }
            }
        }

        assertNotNull(opened);
        assertEquals("https://example.com/qr", opened.getDataString());
    }
}
