package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The time text of a toggle row (app/ToggleItemBinding, layout bubble_reply_noitem_view): a plain text view;
 * the binding calls no member of its own.
 */
public class TimerView extends AppCompatTextView {
    public TimerView(Context context) {
        super(context);
    }

    public TimerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
