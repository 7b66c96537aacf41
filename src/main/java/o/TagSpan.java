/*
 * Draws a run of text as a bold label on a filled rounded rectangle. Colors are strings parsed on
 * each draw, and sizes are read from dimension resources once, in the constructor. getSize and
 * draw both call measure for the width, which is the text plus padding on both sides and at least
 * minWidth. draw then sizes the tag's height, centers it in the line when there is room, and
 * paints the text inside.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

public final class TagSpan
  extends ReplacementSpan
{
  private int minWidth;
  
  private int cornerRadius;
  
  private int minHeight;
  
  private float horizontalPadding;
  
  private float verticalPadding;
  
  private float textSize;
  
  private float baselineOffset;
  
  private String backgroundColor;
  
  private String textColor;
  
  public TagSpan(Context context, String backgroundColor, String textColor)
  {
    this.backgroundColor = backgroundColor;
    this.textColor = textColor;
    this.textSize = context.getResources().getDimensionPixelSize(2131165621);
    this.cornerRadius = context.getResources().getDimensionPixelSize(2131165626);
    this.minWidth = context.getResources().getDimensionPixelSize(2131165623);
    this.minHeight = context.getResources().getDimensionPixelSize(2131165622);
    this.horizontalPadding = context.getResources().getDimensionPixelSize(2131165624);
    this.verticalPadding = context.getResources().getDimensionPixelSize(2131165625);
    this.baselineOffset = context.getResources().getDimensionPixelSize(2131165627);
  }
  
  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint)
  {
    Paint tagPaint = new Paint(paint);
    tagPaint.setTextSize(this.textSize);
    tagPaint.setColor(Color.parseColor(this.backgroundColor));
    float tagTop = top;
    float tagHeight = this.textSize + this.verticalPadding + this.verticalPadding;
    if (tagHeight < this.minHeight)
    {
      // The shortfall is split above and below and written back to the field, so it also sets the
      // text baseline: textSize 30, padding 4 and minHeight 44 give padding 3 and height 44.
      this.verticalPadding = Math.round((this.minHeight - tagHeight) / 2.0F);
      tagHeight = this.minHeight;
    }
    // Center the tag vertically when there is enough room
    float freeSpace = bottom - top - tagHeight;
    // The offset is measured within the line, from top: top 0, bottom 60 and height 40 give tagTop 10.
    if (freeSpace > 2.0F) {
      tagTop = top + Math.round(freeSpace / 2.0F);
    }
    float tagWidth = measure(text, start, end, tagPaint);
    float tagBottom = tagHeight + tagTop;
    RectF rect = new RectF(x, tagTop, tagWidth + x, tagBottom);
    float radius = this.cornerRadius;
    canvas.drawRoundRect(rect, radius, radius, tagPaint);
    tagPaint.setColor(Color.parseColor(this.textColor));
    tagPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
    // The text starts one horizontalPadding in from the left edge, with its baseline
    // verticalPadding plus baselineOffset above the tag's bottom.
    canvas.drawText(text, start, end, x + this.horizontalPadding, tagBottom - this.verticalPadding - this.baselineOffset, tagPaint);
  }
  
  private int measure(CharSequence text, int start, int end, Paint paint)
  {
    // Text of 20 px with padding 8 gives 36; with minWidth 48 the padding grows by 6 to 14, the
    // field keeps it so draw shifts the text too, and 48 is returned.
    int width = Math.round(this.horizontalPadding + paint.measureText(text.subSequence(start, end).toString()) + this.horizontalPadding);
    if (width < this.minWidth)
    {
      // Widen the padding so the tag reaches its minimum width
      this.horizontalPadding += Math.round((this.minWidth - width) / 2);
      width = this.minWidth;
    }
    return width;
  }
  
  @Override
  public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetrics)
  {
    // A copy is styled with the tag's size and bold face so the width comes from the tag's font,
    // not the line's; fontMetrics is left unchanged.
    Paint tagPaint = new Paint(paint);
    tagPaint.setTextSize(this.textSize);
    tagPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
    return measure(text, start, end, tagPaint);
  }
}
