package o;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Styles a text of the item dialog (o.ActionDialogView's message and button labels): centred, as the
 * dialog's rows are, and bold when the text is emphasized.
 */
public final class TextStyler {
    private TextStyler() {
    }

    public static void applyTextStyle(TextView view, DialogMessage message) {
        view.setGravity(Gravity.CENTER);
        view.setTypeface(message.emphasized ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }
}
