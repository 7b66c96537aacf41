package o;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Styles a text of the item dialog (o.ActionDialogView's message, button labels and list rows) from
 * its o.DialogMessage: gravity (centred unless the text sets another), bold when emphasized, and
 * the size, colour, paddings and line limit it sets (0 keeps the view's own).
 */
public final class TextStyler {
    private TextStyler() {
    }

    public static void applyTextStyle(TextView view, DialogMessage message) {
        view.setGravity(message.gravity);
        view.setTypeface(message.emphasized ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        if (message.textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, message.textSize);
        }
        if (message.textColor != 0) {
            view.setTextColor(ContextCompat.getColor(view.getContext(), message.textColor));
        }
        if (message.paddingLeft + message.paddingTop + message.paddingRight + message.paddingBottom > 0) {
            float density = view.getResources().getDisplayMetrics().density;
            view.setPadding((int) (message.paddingLeft * density), (int) (message.paddingTop * density),
                    (int) (message.paddingRight * density), (int) (message.paddingBottom * density));
        }
        if (message.maxLines > 0) {
            view.setMaxLines(message.maxLines);
        }
    }
}
