/*
 * A clickable text span whose click does nothing and whose text is drawn with no link colour,
 * background or underline.
 */
package o;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class PlainClickableSpan extends ClickableSpan {
    @Override
    public void onClick(View view) {
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // The superclass styling is applied first so that the transparent colours and disabled
        // underline below override it.
        super.updateDrawState(paint);
        paint.bgColor = Color.TRANSPARENT;
        paint.linkColor = Color.TRANSPARENT;
        paint.setUnderlineText(false);
    }
}
