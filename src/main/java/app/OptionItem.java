package app;

import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

/**
 * Option row of the item dialog: a resource, plain or spanned text; type 20 a plain choice, 21 a
 * toggled one, 22 one of a single choice (o.DialogItemAdapter).
 */
public final class OptionItem extends DialogItem {
    /**
     * Not set by any constructor, so these start false and 0.
     */
    public boolean enabled;
    public int style;

    /**
     * Gravity and padding depend on type. Text sizes are 17 for every type. Types other than 20 to
     * 22 keep the inherited padding.
     */
    private OptionItem(final int type) {
        super(type);
        int gravity;
        switch (this.viewType) {
            default:
                gravity = Gravity.CENTER;
                break;
            case 20:
            case 21:
            case 22:
                gravity = Gravity.LEFT;
                break;
        }
        this.gravity = gravity;
        this.textSize = 17.0f;
        this.secondaryTextSize = 17.0f;
        switch (this.viewType) {
            case 20:
                this.paddingTop = 20.0f;
                this.paddingBottom = 20.0f;
                return;
            case 21:
            case 22:
                this.paddingTop = 20.0f;
                this.paddingBottom = 16.0f;
                return;
            default:
                return;
        }
    }

    public OptionItem(final int textResId, final int type) {
        this(type);
        this.textRes = textResId;
    }

    /**
     * A tap runs the listener; with clickEnabled the dialog then closes (o.DialogItemAdapter).
     */
    public OptionItem(final int textResId, final int type, final boolean clickEnabled, final View.OnClickListener onClickListener) {
        this(textResId, type);
        this.onClickListener = onClickListener;
        this.clickEnabled = clickEnabled;
    }

    private OptionItem(final String text, final int type) {
        this(20);
        this.text = text;
    }

    private OptionItem(final SpannableStringBuilder spannableText, final int type) {
        this(22);
        this.spannedText = spannableText;
    }

    /**
     * Plain text is laid out as type 20: left aligned, 20 top and bottom padding.
     */
    public OptionItem(final String s, final boolean clickEnabled, final View.OnClickListener onClickListener) {
        this(s, 20);
        this.onClickListener = onClickListener;
        this.clickEnabled = clickEnabled;
    }

    /**
     * Spanned text is laid out as type 22 and always closes the dialog after its listener.
     */
    public OptionItem(final SpannableStringBuilder spannableStringBuilder, final View.OnClickListener onClickListener) {
        this(spannableStringBuilder, 22);
        this.onClickListener = onClickListener;
        this.clickEnabled = true;
    }
}
