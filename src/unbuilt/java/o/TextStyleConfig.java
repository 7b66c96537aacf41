package o;

import android.text.SpannableStringBuilder;

public final class TextStyleConfig extends BaseTextStyle {
    private TextStyleConfig() {
        super(1);
        // 17 is Gravity.CENTER; horizontal padding 40 and vertical padding 12 apply to every
        // public constructor.
        this.gravity = 17;
        this.paddingLeft = 40.0f;
        this.paddingRight = 40.0f;
        this.paddingTop = 12.0f;
        this.paddingBottom = 12.0f;
    }

    public TextStyleConfig(String text) {
        this();
        this.text = text;
    }

    public TextStyleConfig(int textResId) {
        this();
        this.textResId = textResId;
    }

    public TextStyleConfig(SpannableStringBuilder text) {
        this();
        this.spannableText = text;
    }
}
