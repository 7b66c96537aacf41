package o;

import android.text.SpannableStringBuilder;

/**
 * A text of the item dialog (o.ActionDialogView): its message, or a button's label (app.DialogButton
 * extends it). It is shown from the string resource textRes when set, else from spannedText when
 * set, else from text; o.TextStyler gives it its style.
 */
public class DialogMessage {
    public Integer textRes;
    public SpannableStringBuilder spannedText;
    public String text = "";
    /** Shown bold (a confirm button). */
    public boolean emphasized;
}
