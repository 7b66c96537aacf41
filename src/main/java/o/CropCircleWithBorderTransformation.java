/*
 * Circle-crops an image through Glide and then draws a ring of the configured width and color on
 * the cropped bitmap. The two stroke settings drive both the drawing and the cache identity that
 * equals, hashCode and updateDiskCacheKey derive from them, so two instances with equal settings
 * share cached results.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public final class CropCircleWithBorderTransformation extends BitmapTransformation {
    private int strokeColor;
    private float strokeSize = 0.0f;

    public CropCircleWithBorderTransformation(float strokeSize, int strokeColor) {
        this.strokeSize = strokeSize;
        this.strokeColor = strokeColor;
    }

    @Override
    protected final Bitmap transform(BitmapPool recycler, Bitmap bitmap, int width, int height) {
        Bitmap cropped = TransformationUtils.circleCrop(recycler, bitmap, width, height);
        // Copies the source density so the result scales on screen the same way the input did.
        cropped.setDensity(bitmap.getDensity());
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(this.strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(this.strokeSize);
        // A stroke is drawn centered on its path, so the radius is pulled in by half the stroke
        // width to keep the ring inside the edge: a 100x100 target with stroke 4 gives radius 50 -
        // 2 = 48, and the ring covers 46 to 50.
        new Canvas(cropped).drawCircle(((float) width) / 2.0f, ((float) height) / 2.0f, ((float) Math.max(width, height)) / 2.0f - (this.strokeSize / 2.0f), paint);
        return cropped;
    }

    @Override
    public final int hashCode() {
        // Mixes both settings into one int; different settings can give the same hash, and equals
        // still tells them apart.
        return (int) (this.strokeSize * 100.0f + -6.3376656E7f + this.strokeColor * 100);
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Both settings are appended to the key text so each width and color pair gets its own
        // disk-cache entry.
        String stringBuilder = new StringBuilder("com.soldeno.lysn.tools.glide.CropCircleWithBorderTransformation.1").append(this.strokeSize).append(this.strokeColor).toString();
        messageDigest.update(stringBuilder.getBytes(Key.CHARSET));
    }

    @Override
    public final String toString() {
        return "RoundedTransformation(, strokeSize=" + this.strokeSize + ", strokeColor=" + this.strokeColor + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CropCircleWithBorderTransformation) {
            CropCircleWithBorderTransformation cropCircleWithBorderTransformation = (CropCircleWithBorderTransformation) obj;
            // Floats are compared with ==, so widths must match exactly.
            if (cropCircleWithBorderTransformation.strokeSize == this.strokeSize && cropCircleWithBorderTransformation.strokeColor == this.strokeColor) {
                return true;
            }
        }
        return false;
    }
}
