/*
 * Shows a string cut to a maximum number of characters, with an ellipsis appended when it is
 * longer. The limit from setMaxLength is applied only on the next setText(String) call, so
 * changing it does not re-cut text already shown. A null string leaves the current text unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class EllipsizingTextView extends AppCompatTextView {
    private String ellipsis;
    private int maxLength;

    public EllipsizingTextView(Context context) {
        super(context);
        this.ellipsis = "…";
        this.maxLength = -1;
    }

    public EllipsizingTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.ellipsis = "…";
        this.maxLength = -1;
    }

    public EllipsizingTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.ellipsis = "…";
        this.maxLength = -1;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    // A negative maximum length disables truncation.
    public void setText(String str) {
        if (str == null) {
            return;
        }
        if (this.maxLength < 0 || str.length() <= this.maxLength) {
            super.setText(str);
            return;
        }
        // With maxLength 5, "abcdefgh" becomes "abcde…", six characters; with maxLength 0, only
        // the ellipsis is shown.
        super.setText(str.substring(0, this.maxLength) + this.ellipsis);
    }
}
