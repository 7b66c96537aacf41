/*
 * Scales a bitmap to cover a target size while keeping its aspect ratio, then crops whatever
 * overflows. Horizontal overflow is always cut evenly from both sides, and vertical overflow is
 * cut to keep the top, centre or bottom. The configured size and crop type feed transform, equals,
 * hashCode and the disk cache key alike, so Glide treats two instances as interchangeable only
 * when all three match.
 */
package com.soldeno.lysn.tools.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public final class CropTransformation extends BitmapTransformation {
    /**
     * A value of 0 stands for the matching source dimension, resolved separately on each transform
     * call.
     */
    private int width;
    private int height;
    private CropType cropType = CropType.CENTER;

    public static enum CropType {
        TOP,
        CENTER,
        BOTTOM
    }

    public CropTransformation(int width, int height, CropType cropType) {
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    public CropTransformation(int width, int height) {
        this(width, height, CropType.CENTER);
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        float top;
        // A zero size means the source size. The resolved value is kept local to this call, so
        // the fields, equals, hashCode and the cache key stay as constructed.
        int width = (this.width == 0) ? toTransform.getWidth() : this.width;
        int height = (this.height == 0) ? toTransform.getHeight() : this.height;

        // getConfig returns null for formats with no public Config, and ARGB_8888 is used in that
        // case.
        Bitmap.Config config =
                toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap bitmap = pool.get(width, height, config);
        bitmap.setHasAlpha(true);

        // Taking the larger of the two ratios makes the scaled source cover the whole target. For
        // example, a 400x200 source into 100x100 gives scale 0.5, a 200x100 image and left -50,
        // which trims 50 pixels from each side.
        float scale = Math.max((float) width / toTransform.getWidth(), (float) height / toTransform.getHeight());
        float scaleX = scale * toTransform.getWidth();
        float scaleY = scale * toTransform.getHeight();
        float left = (width - scaleX) / 2;

        // For example, a 100x400 source into 100x100 has scale 1, so top is 0 for TOP, -150 for
        // CENTER and -300 for BOTTOM.
        switch (cropType) {
            case TOP:
                top = 0;
                break;
            case BOTTOM:
                top = height - scaleY;
                break;
            case CENTER:
            default:
                top = (height - scaleY) / 2;
        }

        RectF targetRect = new RectF(left, top, left + scaleX, top + scaleY);
        // Copying the source density lets the result scale for display the same way as the input.
        bitmap.setDensity(toTransform.getDensity());

        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(toTransform, null, targetRect, null);

        return bitmap;
    }

    public String toString() {
        return "CropTransformation(width=" + width + ", height=" + height + ", cropType=" + cropType + ")";
    }

    public boolean equals(Object o) {
        if (o instanceof CropTransformation) {
            CropTransformation other = (CropTransformation) o;
            return (other.width == width) && (other.height == height) && (other.cropType == cropType);
        } else {
            return false;
        }
    }

    /**
     * This combines the same three fields that equals compares, so equal instances always get
     * equal hashes.
     */
    public final int hashCode() {
        // fixed offset mixed into the hash
        return width * 100000 - 1462327117 + height * 1000 + cropType.ordinal() * 10;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("jp.wasabeef.glide.transformations.CropTransformation.1"
                + width + height + cropType).getBytes(CHARSET));
    }
}
