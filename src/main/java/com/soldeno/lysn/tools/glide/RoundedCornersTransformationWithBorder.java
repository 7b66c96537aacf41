/*
 * Masks a bitmap with a rounded rectangle, optionally tints it, and strokes a border along the
 * same outline. The constructor turns a corner type and two radii into four corner radii and
 * stores the stroke and tint. transform builds a path inset by half the stroke and fills it. It
 * then draws the scaled source with SRC_IN so only pixels inside the path remain, and finally
 * strokes the path. equals and the disk cache key cover every configured field, so Glide reuses
 * cached output only for identical settings.
 */
package com.soldeno.lysn.tools.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class RoundedCornersTransformationWithBorder extends BitmapTransformation {
    private float topLeftRadius = 0;
    private float topRightRadius = 0;
    private float bottomRightRadius = 0;
    private float bottomLeftRadius = 0;
    private float strokeSize = 0;
    private int strokeColor;
    private Integer tintColor = null;
    private String description = "";

    public enum CornerType {
        ALL,
        TOP,
        BOTTOM,
        EXCEPT_LEFT_TOP,
        EXCEPT_RIGHT_BOTTOM
    }

    /**
     * Rounds every corner by the same radius with no border, since strokeSize is 0.
     */
    public RoundedCornersTransformationWithBorder(float radius) {
        this(radius, radius, CornerType.ALL, 0, 0);
    }

    /**
     * Chains with tint 0, which is fully transparent, so SRC_ATOP leaves the image's colours
     * unchanged.
     */
    public RoundedCornersTransformationWithBorder(float largeRadius, float smallRadius, CornerType cornerType, float strokeSize, int strokeColor) {
        this(largeRadius, smallRadius, cornerType, strokeSize, strokeColor, 0);
    }

    /**
     * smallRadius is read only by the two EXCEPT_ cases, where it goes to the one named corner and
     * all other corners get largeRadius. TOP and BOTTOM set the opposite pair of corners to 0.
     */
    public RoundedCornersTransformationWithBorder(float largeRadius, float smallRadius, CornerType cornerType, float strokeSize, int strokeColor, int tintColor) {
        switch (cornerType) {
            case ALL:
                topLeftRadius = largeRadius;
                topRightRadius = largeRadius;
                bottomLeftRadius = largeRadius;
                bottomRightRadius = largeRadius;
                break;
            case TOP:
                topLeftRadius = largeRadius;
                topRightRadius = largeRadius;
                bottomLeftRadius = bottomRightRadius = 0;
                break;
            case BOTTOM:
                topLeftRadius = topRightRadius = 0;
                bottomLeftRadius = largeRadius;
                bottomRightRadius = largeRadius;
                break;
            case EXCEPT_LEFT_TOP:
                bottomLeftRadius = bottomRightRadius = topRightRadius = largeRadius;
                topLeftRadius = smallRadius;
                break;
            case EXCEPT_RIGHT_BOTTOM:
                bottomLeftRadius = topRightRadius = topLeftRadius = largeRadius;
                bottomRightRadius = smallRadius;
                break;
        }
        this.strokeSize = strokeSize;
        this.strokeColor = strokeColor;
        // Every constructor reaches this one, so tintColor is never null after construction and
        // transform always sets the colour filter.
        this.tintColor = tintColor;
    }

    @Override
    public final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        int inWidth = bitmap.getWidth();
        int inHeight = bitmap.getHeight();

        float destBitmapWidth;
        float destBitmapHeight;
        float scaleHeightFactor = (float) outWidth / inWidth;
        float scaleWidthFactor = (float) outHeight / inHeight;
        // Keeps the source aspect ratio while filling the longer output side. For example, a
        // 100x100 source into 300x200 gives a 300x300 destination, drawn from the top-left, so its
        // lower 100 rows fall outside the output.
        if (outWidth > outHeight) { // if width is larger restrict the width
            destBitmapWidth = outWidth;
            destBitmapHeight = inHeight * scaleHeightFactor;

        } else { // restrict the height
            destBitmapWidth = inWidth * scaleWidthFactor;
            destBitmapHeight = outHeight;
        }

        Bitmap output = bitmapPool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        if(tintColor != null) {
            paint.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP));
        }

        // The outline is inset by half the stroke so that a stroke centred on it ends exactly at
        // the bitmap edge. For example, strokeSize 4 gives a rectangle running from 2 to outWidth
        // - 2.
        float mBorderWidth = strokeSize / 2F;
        RectF mRect = new RectF(mBorderWidth, mBorderWidth, outWidth - mBorderWidth, outHeight - mBorderWidth);
        // Each radius is widened by the full stroke size. For example, radius 10 with stroke 4
        // starts the curve 14 pixels from each corner of the inset rectangle.
        float tl = topLeftRadius + strokeSize;
        float tr = topRightRadius + strokeSize;
        float br = bottomRightRadius + strokeSize;
        float bl = bottomLeftRadius + strokeSize;


        Path path = new Path();

        // A negative sum is clamped to 0, which yields a square corner.
        if (tl < 0) tl = 0;
        if (tr < 0) tr = 0;
        if (bl < 0) bl = 0;
        if (br < 0) br = 0;
        // Traces the outline clockwise from the top edge. Each corner is a quadratic curve whose
        // control point is the rectangle's own corner, giving a rounded corner rather than a true
        // circular arc.
        path.moveTo(mRect.left + tl, mRect.top);
        path.lineTo(mRect.right - tr, mRect.top);
        path.quadTo(mRect.right, mRect.top, mRect.right, mRect.top + tr);
        path.lineTo(mRect.right, mRect.bottom - br);
        path.quadTo(mRect.right, mRect.bottom, mRect.right - br, mRect.bottom);
        path.lineTo(mRect.left + bl, mRect.bottom);
        path.quadTo(mRect.left, mRect.bottom, mRect.left, mRect.bottom - bl);
        path.lineTo(mRect.left, mRect.top + tl);
        path.quadTo(mRect.left, mRect.top, mRect.left + tl, mRect.top);
        path.close();
        // The fill has to come first, because SRC_IN on the next draw keeps source pixels only
        // where this path already has alpha.
        canvas.drawPath(path, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, null, new RectF(0, 0, destBitmapWidth, destBitmapHeight), paint);

        // 테두리
        if (strokeSize > 0) {
            // Clearing the transfer mode lets the border paint normally over the masked image
            // instead of being restricted to it. The tint filter stays on the paint and applies to
            // the border as well.
            paint.setXfermode(null);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeSize);

            if (strokeSize > 0) {
                canvas.drawPath(path, paint);
            }
        }

        return output;
    }

    @Override
    public String toString() {
        return "RoundedTransformation("
                + "topLeftRadius=" + topLeftRadius
                + ", topRightRadius=" + topRightRadius
                + ", bottomRightRadius=" + bottomRightRadius
                + ", bottomLeftRadius=" + bottomLeftRadius
                + ", strokeSize=" + strokeSize
                + ", strokeColor=" + strokeColor
                + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RoundedCornersTransformationWithBorder) {
            RoundedCornersTransformationWithBorder other = (RoundedCornersTransformationWithBorder) o;
            return (other.topLeftRadius == topLeftRadius)
                    && (other.topRightRadius == topRightRadius)
                    && (other.bottomRightRadius == bottomRightRadius)
                    && (other.bottomLeftRadius == bottomLeftRadius)
                    && (other.strokeSize == strokeSize)
                    && (other.strokeColor == strokeColor)
                    && (other.tintColor.equals(tintColor));
        } else {
            return false;
        }
    }

    /**
     * tintColor is left out here, which still holds the rule that equal objects hash alike.
     */
    @Override
    public int hashCode() {
        // fixed offset mixed into the hash
        return (int) (100 * topLeftRadius - 2.0521551E09F + 200 * topRightRadius +
                300 * bottomRightRadius + 400 * bottomLeftRadius + 100 * strokeSize + 100 * strokeColor);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The class name is followed by the radii, stroke size and stroke color, appended in that
        // order with no separator, then a comma and the tint color.
        messageDigest.update(("com.soldeno.lysn.tools.glide.RoundedCornersTransformationWithBorder.1"
                + topLeftRadius + topRightRadius +
                bottomRightRadius + bottomLeftRadius + strokeSize + strokeColor + "," + tintColor)
                .getBytes(CHARSET));
    }
}
