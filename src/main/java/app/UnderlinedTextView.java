/*
 * Draws a filled bar under each line of its text, with color, offset, side padding, thickness and
 * placement read from styled attributes. The setLineSpacing override adds offset plus thickness to
 * the caller's spacing extra, making room below the lines, and onMeasure adds the same amount to
 * the height. The thickness, offset and padding setters re-run setLineSpacing from the stored
 * base, and onDraw paints the bars before the text.
 */
package app;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.NoWhenBranchMatchedException;

public final class UnderlinedTextView extends AppCompatTextView {
    private float lineHorizontalPadding;
    private final Paint linePaint;
    private int linePosition;
    private float lineSpacingBase;
    private float lineTopOffset;
    private final Rect textBounds;

    // Bits in i mark which arguments take their defaults.
    private UnderlinedTextView(Context context, AttributeSet attributeSet, int i, byte b) {
        // The Context-only constructor passes 6, whose bit 2 drops the attribute set; the default
        // style is always 0.
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public UnderlinedTextView(Context context) {
        this(context, null, 6, (byte) 0);
    }

    public UnderlinedTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, (byte) 0);
    }

    public UnderlinedTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Flag 1 is anti-aliasing; each bar is a filled rectangle whose height is the paint's
        // stroke width.
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        this.linePaint = paint;
        this.textBounds = new Rect();
        // Read before the setters below, since each of them re-applies setLineSpacing from this
        // base.
        this.lineSpacingBase = getLineSpacingExtra();
        float f = context.getResources().getDisplayMetrics().density;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.UnderlineTextView, i, 0);
        // Defaults are the current text color and a thickness of one density pixel, e.g. 2.0 px at
        // density 2.
        setLineColor(obtainStyledAttributes.getColor(1, getCurrentTextColor()));
        setLineTopOffset(obtainStyledAttributes.getDimension(4, 0.0f));
        setLineHorizontalPadding(obtainStyledAttributes.getDimension(3, 0.0f));
        setLineHeight(obtainStyledAttributes.getDimension(2, f));
        this.linePosition = obtainStyledAttributes.getInt(0, 0);
        obtainStyledAttributes.recycle();
    }

    public final void setLineColor(int i) {
        if (this.linePaint.getColor() != i) {
            this.linePaint.setColor(i);
            invalidate();
        }
    }

    public final void setLineHeight(float f) {
        if (!(this.linePaint.getStrokeWidth() == f)) {
            this.linePaint.setStrokeWidth(f);
            setLineSpacing(this.lineSpacingBase, 1.0f);
        }
    }

    public final void setLineTopOffset(float f) {
        if (!(this.lineTopOffset == f)) {
            this.lineTopOffset = f;
            setLineSpacing(this.lineSpacingBase, 1.0f);
        }
    }

    public final void setLineHorizontalPadding(float f) {
        if (!(this.lineHorizontalPadding == f)) {
            this.lineHorizontalPadding = f;
            setLineSpacing(this.lineSpacingBase, 1.0f);
        }
    }

    public final void setLinePosition(int i) {
        this.linePosition = i;
    }

    // Reserves room below the text for the underline.
    @Override
    public final void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // The +0.5 rounds to nearest, e.g. offset 4.2 and thickness 2 add 6 px.
        setMeasuredDimension(measuredWidth, measuredHeight + (int) (this.lineTopOffset + this.linePaint.getStrokeWidth() + 0.5f));
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        if (canvas != null) {
            CharSequence text = getText();
            // Null or empty text draws no bars, but super.onDraw still runs, painting the text
            // over any bars.
            int i = (text == null || text.length() == 0) ? 1 : 0;
            Canvas canvas2 = (i ^ 1) != 0 ? canvas : null;
            if (canvas2 != null) {
                int lineCount = getLineCount();
                Layout layout = getLayout();
                float lineSpacingExtra = getLineSpacingExtra();
                float lineSpacingMultiplier = getLineSpacingMultiplier();
                for (int i2 = 0; i2 < lineCount; i2++) {
                    int lineBounds = getLineBounds(i2, this.textBounds);
                    int isLast;
                    if (i2 == lineCount - 1) {
                        isLast = 1;
                    } else {
                        isLast = 0;
                    }
                    int lineStart = layout.getLineStart(i2);
                    int lineEnd = layout.getLineEnd(i2);
                    float lineLeft = layout.getPrimaryHorizontal(lineStart) + getPaddingLeft() - this.lineHorizontalPadding;
                    // Only the last line's end offset lies past its final character.
                    float lineRight = layout.getPrimaryHorizontal(lineEnd - (isLast ^ 1)) + getPaddingRight() + this.lineHorizontalPadding;
                    float top;
                    int position = this.linePosition;
                    if (position == 0) {
                        // Placement 0 measures from the baseline that getLineBounds returned, plus
                        // the offset.
                        top = lineBounds + this.lineTopOffset;
                    } else if (position == 1) {
                        // Placement 1 starts at the line box bottom, less the spacing extra on
                        // every line but the last; e.g. bottom 60, offset 4, extra 10 give 54 on
                        // an inner line and 64 on the last.
                        top = this.textBounds.bottom + this.lineTopOffset
                                - (isLast != 0 ? 0.0f : lineSpacingExtra * lineSpacingMultiplier);
                    } else {
                        // setLinePosition takes any int, but a value other than 0 or 1 throws here
                        // on the next draw.
                        throw new NoWhenBranchMatchedException("");
                    }
                    canvas2.drawRect(lineLeft, top, lineRight, top + this.linePaint.getStrokeWidth(), this.linePaint);
                }
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public final void setLineSpacing(float f, float f2) {
        // Keeps the caller's extra so later recalculations start from it, not from the inflated
        // value.
        this.lineSpacingBase = f;
        // f2 is dropped and the multiplier forced to 1.0; e.g. base 4, offset 3, thickness 2 give
        // an extra of 9.
        super.setLineSpacing(this.lineSpacingBase + (this.lineTopOffset + this.linePaint.getStrokeWidth()), 1.0f);
    }
}
