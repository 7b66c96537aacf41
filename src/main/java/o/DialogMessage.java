package o;

import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;

/**
 * A text of the item dialog (o.ActionDialogView): its message, a button's label (app.DialogButton
 * extends it) or a row of its list (app.DialogItem extends it). It is shown from the string resource
 * textRes when set, else from spannedText when set, else from text; o.TextStyler gives it its style
 * (sizes in sp, paddings in dp, colours as resources; 0 keeps the view's own).
 */
public class DialogMessage {
    public Integer textRes;
    public SpannableStringBuilder spannedText;
    public String text = "";
    /** Shown bold (a confirm button). */
    public boolean emphasized;
    public int gravity = Gravity.CENTER;
    public float textSize;
    public float secondaryTextSize;
    public int textColor;
    /** The check row's second colour; which view it coloured is lost, so it is not drawn. */
    public int backgroundColorRes;
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;
    public int maxLines;
    /** A row's tap; with clickEnabled the dialog closes after it (o.DialogItemAdapter). */
    public View.OnClickListener onClickListener;
    public boolean clickEnabled;
}
