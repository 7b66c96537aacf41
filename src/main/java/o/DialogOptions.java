/*
 * Abstract settings holder for a dialog covering title, message, text, size, shape, click handling
 * and cancelability. Only the title, line limit, resource ids and corner radius start with
 * non-zero defaults.
 */
package o;

import android.text.SpannableStringBuilder;
import android.view.View;

public abstract class DialogOptions {
    public String title = "";
    public int maxLines = 3;

    public View.OnClickListener clickListener;

    // color resource ids
    public int backgroundRes = 2131099715;
    public int iconRes = 2131099715;

    public float textSize;
    public float lineSpacing;
    public float width;
    public float height;
    public int gravity;
    public float cornerRadius = 15f;
    public boolean cancelable;

    /**
     * Boxed, so it stays null until a caller assigns a color.
     */
    public Integer textColor;
    public SpannableStringBuilder message;
}
