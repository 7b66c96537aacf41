/*
 * Bitmap transformation that scales the source to cover a fixed width and height, then crops the
 * overflow: centred horizontally, and placed vertically by CropType. read builds the output
 * bitmap. equals, hashCode, toString and write identify the instance by width, height and cropType
 * only.
 */
package o;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.security.MessageDigest;

public final class ImageSource extends getPopDirection {
    private int width;
    private int height;
    private ImageSource.CropType cropType;

    public ImageSource(int width, int height, ImageSource.CropType cropType) {
        // The CENTER default is immediately overwritten by the argument, so CENTER is only
        // supplied through the two-argument constructor.
        this.cropType = ImageSource.CropType.CENTER;
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    public ImageSource(int width, int height) {
        this(width, height, ImageSource.CropType.CENTER);
    }

    @Override
    public final Bitmap read(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // A zero dimension is replaced by the source's size and stored back. Later calls, equals,
        // hashCode and the digest key then all use the stored size.
        this.width = this.width == 0 ? source.getWidth() : this.width;
        this.height = this.height == 0 ? source.getHeight() : this.height;
        Bitmap.Config config = source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.MediaBrowserCompat$CustomActionResultReceiver(this.width, this.height, config);
        result.setHasAlpha(true);
        // Taking the larger ratio makes the scaled source cover the output in both directions. For
        // example, a 200x100 source into 100x100 gives scale 1.0 and left -50, so the middle 100
        // columns remain.
        float scale = Math.max((float)this.width / (float)source.getWidth(), (float)this.height / (float)source.getHeight());
        float scaledWidth = scale * (float)source.getWidth();
        float scaledHeight = scale * (float)source.getHeight();
        float left = ((float)this.width - scaledWidth) / 2.0F;
        float top;
        // Only the vertical offset depends on cropType. BOTTOM pins the bottom edge, which gives a
        // top of zero or below.
        switch(this.cropType) {
            case TOP:
                top = 0.0F;
                break;
            case CENTER:
                top = ((float)this.height - scaledHeight) / 2.0F;
                break;
            case BOTTOM:
                top = (float)this.height - scaledHeight;
                break;
            default:
                top = 0.0F;
        }

        RectF targetRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        result.setDensity(source.getDensity());
        Canvas canvas = new Canvas(result);
        // A null source rect draws the whole source into targetRect, and the canvas clips whatever
        // falls outside the output.
        canvas.drawBitmap(source, null, targetRect, null);
        return result;
    }

    @Override
    public final String toString() {
        return "CropTransformation(width=" + this.width + ", height=" + this.height + ", cropType=" + this.cropType + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ImageSource) {
            ImageSource source = (ImageSource)other;
            return source.width == this.width && source.height == this.height && source.cropType == this.cropType;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash uses the same three fields that equals compares, so equal instances hash alike.
        return this.width * 100000 - 1462327117 + this.height * 1000 + this.cropType.ordinal() * 10;
    }

    @Override
    public final void write(MessageDigest digest) {
        // The key joins a fixed prefix with width, height and the cropType name without
        // separators, and its bytes are fed to the digest.
        String key = "jp.wasabeef.glide.transformations.CropTransformation.1" + this.width + this.height + this.cropType;
        digest.update(key.getBytes(clearAccessibilityFocus.IconCompatParcelizer_3));
    }

    public static enum CropType {
        TOP,
        CENTER,
        BOTTOM
    }
}
