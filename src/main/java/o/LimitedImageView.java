/*
 * An ImageView whose maximum width and height come from layout attributes and also cap the measure
 * specs passed to the base measurement. The constructor reads both limits, and each setter stores
 * its value locally and forwards it to ImageView. onMeasure then reads the stored values through
 * the getters, where Integer.MAX_VALUE means no limit.
 */
package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

@SuppressLint({"AppCompatCustomView"})
public class LimitedImageView
  extends ImageView
{
  private int maxHeight = Integer.MAX_VALUE;
  private int maxWidth = Integer.MAX_VALUE;
  
  public LimitedImageView(Context context)
  {
    this(context, null);
  }
  
  public LimitedImageView(Context context, AttributeSet attrs)
  {
    this(context, attrs, 0);
  }
  
  public LimitedImageView(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    // A missing attribute defaults to Integer.MAX_VALUE, which leaves that dimension unlimited.
    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PreferenceImageView, defStyleAttr, 0);
    setMaxWidth(typedArray.getDimensionPixelSize(R.styleable.PreferenceImageView_maxWidth, Integer.MAX_VALUE));
    setMaxHeight(typedArray.getDimensionPixelSize(R.styleable.PreferenceImageView_maxHeight, Integer.MAX_VALUE));
    typedArray.recycle();
  }
  
  public int getMaxHeight()
  {
    return this.maxHeight;
  }
  
  public int getMaxWidth()
  {
    return this.maxWidth;
  }
  
  // AT_MOST and UNSPECIFIED specs are capped at the configured maximum size
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
    // Integer.MIN_VALUE is MeasureSpec.AT_MOST and 0 is UNSPECIFIED, so EXACTLY specs pass through
    // unchanged.
    if ((widthMode == Integer.MIN_VALUE) || (widthMode == 0))
    {
      int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
      int widthLimit = getMaxWidth();
      // With a limit of 200, AT_MOST 500 becomes AT_MOST 200, AT_MOST 150 stays as it is, and
      // UNSPECIFIED of any size becomes AT_MOST 200.
      if ((widthLimit != Integer.MAX_VALUE) && ((widthLimit < widthSize) || (widthMode == 0))) {
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(widthLimit, Integer.MIN_VALUE);
      }
    }
    int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
    if ((heightMode == Integer.MIN_VALUE) || (heightMode == 0))
    {
      int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
      int heightLimit = getMaxHeight();
      // Height follows the same rule as width.
      if ((heightLimit != Integer.MAX_VALUE) && ((heightLimit < heightSize) || (heightMode == 0))) {
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightLimit, Integer.MIN_VALUE);
      }
    }
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }
  
  public void setMaxHeight(int maxHeight)
  {
    this.maxHeight = maxHeight;
    super.setMaxHeight(maxHeight);
  }
  
  public void setMaxWidth(int maxWidth)
  {
    this.maxWidth = maxWidth;
    super.setMaxWidth(maxWidth);
  }
}
