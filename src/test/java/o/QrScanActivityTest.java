/*
 * Two tests of the QR scanner screen. The first draws a ZXing-encoded code into a PNG, serves it
 * under a content uri, taps the gallery button, answers the pick intent with that uri, then runs
 * the main looper until a view intent carrying the encoded text starts. The second reads the
 * scanner's barcode view as a CenteredOffsetView and checks that the framing rect it computes for
 * the full view is centred at half of the height less 76dp.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import common.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The QR scanner that app.MainActivity's scan button opens: a code in a picture picked from the
 * gallery (request 1000, read by o.QrDecodeTask) opens the address it holds. Its camera surface is the first
 * commit's o.CenteredOffsetView, whose scan frame sits centred in the scanner's height less 76dp.
 */
@RunWith(RobolectricTestRunner.class)
public class QrScanActivityTest {

    @Test
    public void opensTheAddressOfACodeInAPickedPicture() throws Exception {
        // 200 by 200 modules, each true module being dark.
        BitMatrix code = new QRCodeWriter().encode("https://example.com/qr", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // Dark modules become black and the rest white, which gives a decoder a normal
                // light background around the code.
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the decoder sees the exact pixels; the quality argument is ignored
        // for PNG.
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri picked = Uri.parse("content://media/external/images/media/7");
        QrScanActivity screen = Robolectric.buildActivity(QrScanActivity.class).setup().get();
        // Registered before the click, so the stream is already there when the picked result is
        // read.
        shadowOf(screen.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        screen.findViewById(com.tordanex.bubble.sports.R.id.btn_gallery).performClick();
        Intent pick = null;
        // Every started intent is drained, and the last ACTION_PICK one is kept; other intents are
        // skipped.
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
            if (Intent.ACTION_PICK.equals(next.getAction())) {
                pick = next;
            }
        }

        // The result must name the pick intent, so that the screen matches it to its own request.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent opened = null;
        // Up to 300 rounds of 10 ms, about three seconds: each round sleeps to give any background
        // work time to post back, then runs the main looper's queued tasks.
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

        // Null here means no view intent started within the time allowed.
        assertNotNull(opened);
        assertEquals("https://example.com/qr", opened.getDataString());
    }

    @Test
    public void theScanFrameIsCentredAboveTheBottom76dp() {
        QrScanActivity screen = Robolectric.buildActivity(QrScanActivity.class).setup().get();
        DecoratedBarcodeView scanner = screen.findViewById(com.tordanex.bubble.sports.R.id.barcode_scanner);
        assertTrue(scanner.getBarcodeView() instanceof CenteredOffsetView);
        CenteredOffsetView surface = (CenteredOffsetView) scanner.getBarcodeView();
        // The height comes from the layout done by setup().
        int height = scanner.getHeight();
        Rect whole = new Rect(0, 0, scanner.getWidth(), height);
        // The whole view is passed as both rects, so the frame is placed within the full scanner
        // area.
        Rect frame = surface.calculateFramingRect(whole, whole);
        // For example, a height of 800 px with 76dp converting to 76 px gives 724 free pixels, so
        // the frame's centre must be 362.
        int free = height - AppUtils.dpToPx(screen, 76.0f);
        assertTrue(frame.height() > 0);
        // The one-pixel delta allows for the rect's integer edges when the free height is odd.
        assertEquals(free / 2f, frame.exactCenterY(), 1f);
    }
}
