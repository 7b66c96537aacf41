/*
 * A Glide bitmap transformation that strokes a border over a copy of the incoming bitmap. A
 * negative corner radius draws an oval, and zero or more draws a rounded rectangle. equals,
 * hashCode and updateDiskCacheKey all use the same three values, so Glide's memory and disk caches
 * keep images with different borders apart.
 */
package common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Draws a border of the given width and colour along the image's edge (for com.soldeno.lysn.MainMenuActivity):
 * a circle around a round (circle-cropped) image, or a rounded rectangle with the given corner radius.
 */
public final class BorderTransform extends BitmapTransformation {
    private final float strokeWidth;
    private final int color;
    private final float cornerRadius;

    /** A circle border, for an image that a CircleCrop made round. */
    public BorderTransform(float strokeWidth, int color) {
        // -1 is the marker that transform reads as an oval; any radius of zero or more draws a
        // rounded rectangle instead.
        this(strokeWidth, color, -1F);
    }

    public BorderTransform(float strokeWidth, int color, float cornerRadius) {
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.cornerRadius = cornerRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The border is drawn on a mutable ARGB_8888 copy, because a Canvas can only draw into a
        // mutable bitmap.
        Bitmap result = toTransform.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(color);
        float half = strokeWidth / 2F;
        // A stroke is centred on its path, so the edge is inset by half the width to keep the
        // whole stroke inside the bitmap: a 4px stroke on a 100x100 image uses the rect 2,2 to
        // 98,98.
        RectF edge = new RectF(half, half, result.getWidth() - half, result.getHeight() - half);
        Canvas canvas = new Canvas(result);
        if (cornerRadius < 0F) {
            canvas.drawOval(edge, paint);
        } else {
            canvas.drawRoundRect(edge, cornerRadius, cornerRadius, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BorderTransform && ((BorderTransform) other).strokeWidth == strokeWidth
                && ((BorderTransform) other).color == color && ((BorderTransform) other).cornerRadius == cornerRadius;
    }

    @Override
    public int hashCode() {
        return (("common.BorderTransform").hashCode() * 31 + Float.floatToIntBits(strokeWidth)) * 31
                + color * 17 + Float.floatToIntBits(cornerRadius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("common.BorderTransform" + strokeWidth + "," + color + "," + cornerRadius)
                .getBytes(Charset.forName("UTF-8")));
    }
}
