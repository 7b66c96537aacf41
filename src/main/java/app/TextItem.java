/*
 * Describes a centered text entry for a dialog, built from a plain string, a string resource id or
 * spannable text.
 */
package app;

import android.text.SpannableStringBuilder;
import android.view.Gravity;

public final class TextItem extends DialogItem {
    private TextItem() {
        super(1);
        // Horizontal padding 40 and vertical padding 12 apply to every
        // public constructor.
        this.gravity = Gravity.CENTER;
        this.paddingLeft = 40.0f;
        this.paddingRight = 40.0f;
        this.paddingTop = 12.0f;
        this.paddingBottom = 12.0f;
    }

    public TextItem(String text) {
        // The private constructor runs first to set gravity and padding, then exactly one text
        // source is stored.
        this();
        this.text = text;
    }

    public TextItem(int textResId) {
        this();
        this.textRes = textResId;
    }

    public TextItem(SpannableStringBuilder text) {
        this();
        this.spannedText = text;
    }
}
