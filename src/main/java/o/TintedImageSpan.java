/*
 * Image span that takes its line height from the text font rather than the image, and can paint a
 * background color behind the bitmap and a tint over it. getSize and draw share the drawable from
 * getCachedDrawable, which is held through a weak reference and fetched again once collected. The
 * background path keeps its own mutated copy, cached weakly in the same way. Both colored paths
 * draw the underlying bitmap, so they expect a BitmapDrawable.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public final class TintedImageSpan extends ImageSpan {

    private Integer backgroundColor;

    private WeakReference<Drawable> drawableRef;

    private Integer tintColor;

    private WeakReference<Drawable> tintedDrawableRef;

    public TintedImageSpan(Context context, int i) {
        super(context, i);
        this.tintColor = null;
        this.backgroundColor = null;
    }

    public TintedImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
        this.tintColor = null;
        this.backgroundColor = null;
    }

    /**
     * Clears the background and link colors so no text highlight shows behind the image.
     */
    @Override
    public final void updateDrawState(TextPaint textPaint) {
        super.updateDrawState(textPaint);
        textPaint.bgColor = Color.TRANSPARENT;
        textPaint.linkColor = Color.TRANSPARENT;
    }

    /**
     * Copies the paint's font metrics into the outgoing ones so the line keeps the text's height,
     * not the image's; the returned width is the right edge of the drawable's bounds.
     */
    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Drawable cachedDrawable = getCachedDrawable();
        Rect bounds = cachedDrawable.getBounds();
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return bounds.right;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Drawable cachedDrawable = getCachedDrawable();
        // Save and restore keep the translation inside this span. Example: line bottom 100, bounds
        // bottom 40, intrinsic height 40, descent 10 and ascent -30 give y = 60 + (40 - 10 - 30) /
        // 2 = 60.
        canvas.save();
        // Align the drawable to the line bottom, shifted by half the gap between its height and the font's height
        canvas.translate(f, (i5 - cachedDrawable.getBounds().bottom) + ((cachedDrawable.getIntrinsicHeight() - paint.getFontMetricsInt().descent) + paint.getFontMetricsInt().ascent) / 2);
        if (this.tintColor == null && this.backgroundColor == null) {
            cachedDrawable.draw(canvas);
        } else {
            if (this.backgroundColor != null) {
                // The background is drawn from a separate mutated copy of the drawable. DST_OVER
                // keeps the bitmap's own pixels and fills its transparent areas with the
                // background color.
                WeakReference<Drawable> weakReference = this.tintedDrawableRef;
                Drawable drawable = weakReference != null ? weakReference.get() : null;
                if (drawable == null) {
                    drawable = getDrawable().mutate().getConstantState().newDrawable();
                    this.tintedDrawableRef = new WeakReference<>(drawable);
                }
                Paint paint2 = new Paint();
                paint2.setColorFilter(new PorterDuffColorFilter(this.backgroundColor.intValue(), PorterDuff.Mode.DST_OVER));
                canvas.drawBitmap(((BitmapDrawable) drawable).getBitmap(), 0.0f, 0.0f, paint2);
            }
            // SRC_IN repaints the bitmap's opaque pixels in the tint color while keeping their
            // alpha, drawn on top of any background painted above.
            if (this.tintColor != null) {
                Paint paint3 = new Paint();
                paint3.setColorFilter(new PorterDuffColorFilter(this.tintColor.intValue(), PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(((BitmapDrawable) cachedDrawable).getBitmap(), 0.0f, 0.0f, paint3);
            }
        }
        canvas.restore();
    }

    /**
     * Returns the weakly held drawable, or fetches it again from getDrawable and re-wraps it after
     * it has been collected.
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> weakReference = this.drawableRef;
        Drawable drawable = weakReference != null ? weakReference.get() : null;
        if (drawable != null) {
            return drawable;
        }
        Drawable drawable2 = getDrawable();
        this.drawableRef = new WeakReference<>(drawable2);
        return drawable2;
    }
}
