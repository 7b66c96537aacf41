/*
 * Decodes a barcode from a luminance image by binarizing it with HybridBinarizer and passing the
 * bitmap to the supplied reader, returning null when decoding fails. As a point callback, it
 * collects candidate points in a list that each decode clears first.
 */
package scanner;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.List;

public class BarcodeDecoder implements ResultPointCallback {
    List<ResultPoint> possiblePoints = new ArrayList<>();
    private Reader reader;

    public BarcodeDecoder(Reader reader) {
        this.reader = reader;
    }

    public final Result decode(LuminanceSource luminanceSource) {
        return decodeBitmap(createBitmap(luminanceSource));
    }

    protected BinaryBitmap createBitmap(LuminanceSource luminanceSource) {
        return new BinaryBitmap(new HybridBinarizer(luminanceSource));
    }

    private Result decodeBitmap(BinaryBitmap binaryBitmap) {
        possiblePoints.clear();
        Result result = null;
        try {
            Reader reader = this.reader;
            // A MultiFormatReader goes through decodeWithState so it keeps the hints it was set up
            // with, rather than resetting them as its plain decode does.
            result = reader instanceof MultiFormatReader ? ((MultiFormatReader) reader).decodeWithState(binaryBitmap)
                    : reader.decode(binaryBitmap);
        } catch (Exception exception) {
            // Nothing decoded; the result stays null
        } finally {
            // The reader is reset after every attempt, whether it succeeded or threw, so each
            // frame starts from a reset reader.
            this.reader.reset();
        }
        return result;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint resultPoint) {
        possiblePoints.add(resultPoint);
    }
}
