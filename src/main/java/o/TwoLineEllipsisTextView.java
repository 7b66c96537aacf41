/*
 * Measures as usual, and when the last laid-out line is ellipsized it switches the view to at most
 * two lines, applies the text size from the platform Medium text appearance, and measures again.
 * These settings stay on the view, so every later measure keeps two lines.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class TwoLineEllipsisTextView extends AppCompatTextView {

    public TwoLineEllipsisTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TwoLineEllipsisTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwoLineEllipsisTextView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Layout layout = getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                // Index lines-1 is the last line; a positive count means characters were cut off
                // there.
                int ellipsisCount = layout.getEllipsisCount(lines-1);
                if (ellipsisCount > 0) {
                    // 마지막 줄에 ellipsis 가 있으면 두 줄까지 허용하고 다시 측정
                    setSingleLine(false);
                    setMaxLines(2);

                    // TextAppearance.Medium 의 텍스트 크기 적용
                    TypedArray appearance = getContext().obtainStyledAttributes(
                            null,
                            androidx.appcompat.R.styleable.TextAppearance,
                            android.R.attr.textAppearanceMedium,
                            android.R.style.TextAppearance_Medium);
                    // Read the style
                    int textSize = appearance.getDimensionPixelSize(androidx.appcompat.R.styleable.TextAppearance_android_textSize, 0);
                    // Zero is the default passed above, meaning no size was found, so the current
                    // size stays.
                    if (textSize != 0) {
                        // Set the text size
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                    // Recycled after reading, as TypedArray requires.
                    appearance.recycle();

                    // The second measure makes the reported size reflect the two lines and the new
                    // text size.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            }
        }
    }
}
