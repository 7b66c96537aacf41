package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The text button of a toggle row (app/ToggleItemBinding, layout bubble_reply_noitem_view): a plain button;
 * the binding calls no member of its own.
 */
public class TextualButton extends AppCompatButton {
    public TextualButton(Context context) {
        super(context);
    }

    public TextualButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
