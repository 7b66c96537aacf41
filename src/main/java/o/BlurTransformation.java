/*
 * Shrinks a bitmap by a scale factor, paints a tint color over it and blurs the result with
 * RenderScript, as a Glide transformation. transform draws into a pooled ARGB_8888 bitmap and
 * passes it to the static blur, which blurs it in place. equals, hashCode and updateDiskCacheKey
 * are all built from the tint and the scale, so two instances with the same pair count as the same
 * transformation.
 */
package o;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class BlurTransformation extends BitmapTransformation {
    private Context context;
    private int color;

    /**
     * Fraction of the source width and height kept before blurring; a smaller scale gives fewer
     * pixels to blur and a softer look.
     */
    private final float defaultScale = 0.3f;
    private float scale = defaultScale;

    public BlurTransformation(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    // Same as the two-argument constructor, but downscales less before blurring.
    public BlurTransformation(Context context, int color, byte scaleFlag) {
        this.context = context;
        this.color = color;
        // The scaleFlag value is not read; calling this constructor is enough to select 0.6.
        scale = 0.6f;
    }

    @Override
    protected final Bitmap transform(BitmapPool bitmapPool, Bitmap bitmap, int outWidth, int outHeight) {
        // The target is the source size times scale, truncated to int; a 1000x500 source at 0.3
        // gives a 300x150 bitmap.
        Bitmap result = bitmapPool.get((int) ((float) bitmap.getWidth() * scale), (int) ((float) bitmap.getHeight() * scale), Bitmap.Config.ARGB_8888);
        Context context = this.context;
        int tint = this.color;
        if (bitmap != null) {
            Canvas canvas = new Canvas(result);
            // Drawing at scale 0.3 maps the full 1000x500 source onto the 300x150 target.
            canvas.scale(scale, scale);
            Paint paint = new Paint(2);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            // The tint is drawn over the shrunk image before blurring, so the blur also softens
            // the tint's edges.
            canvas.drawColor(tint);
            // The blur writes into result, and the same bitmap comes back.
            result = blur(context, result, 25.0f);
        }
        // The bitmap is wrapped with the pool and then unwrapped, so a null result stays null.
        Resource<Bitmap> resource = result == null ? null : BitmapResource.obtain(result, bitmapPool);
        return resource == null ? null : resource.get();
    }

    /**
     * Blurs the bitmap in place with a RenderScript intrinsic and returns that same bitmap,
     * whether or not the blur succeeded; the U8_4 element expects 4-byte ARGB_8888 pixels.
     */
    public static Bitmap blur(Context context, Bitmap bitmaps, float radius) {
        RenderScript renderScript = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur scriptBlur = null;

        try {
            renderScript = RenderScript.create(context);

            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            input = Allocation.createFromBitmap(renderScript, bitmaps, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            // The output allocation copies the input's type, so it has the same size and pixel
            // format.
            output = Allocation.createTyped(renderScript, input.getType());

            scriptBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            scriptBlur.setInput(input);
            scriptBlur.setRadius(radius);
            scriptBlur.forEach(output);
            // Copying the output back into the caller's bitmap is what makes the blur happen in
            // place.
            output.copyTo(bitmaps);
        } catch (Exception e) {
            // On failure the bitmap is returned as it is.
        } finally {
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (scriptBlur != null) {
                scriptBlur.destroy();
            }
        }
        return bitmaps;
    }


    @Override
    public final boolean equals(Object obj) {
        // Instances are equal when their tint and scale match, and hashCode uses both.
        if (!(obj instanceof BlurTransformation)) {
            return false;
        }
        BlurTransformation other = (BlurTransformation) obj;
        return color == other.color && Float.compare(scale, other.scale) == 0;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // This fixed key, with the tint and scale, stands for the transformation in cache keys.
        // Keep it in step with equals and hashCode.
        messageDigest.update("com.soldeno.lysn.tools.glide.BlurTransformation.1".getBytes(Key.CHARSET));
        // Eight bytes hold the tint as a 4-byte int and the scale as a 4-byte float, so different
        // settings give different cache keys.
        messageDigest.update(ByteBuffer.allocate(8).putInt(color).putFloat(scale).array());
    }

    @Override
    public final int hashCode() {
        // Mixes the tint and the scale's raw float bits with a fixed constant.
        return -2113486044 + 31 * (31 * color + Float.floatToIntBits(scale));
    }

    @Override
    public final String toString() {
        // The string carries no tint or scale, so it does not tell instances apart.
        return "BlurTransformation()";
    }
}
