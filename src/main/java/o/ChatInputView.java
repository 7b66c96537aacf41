/*
 * Wraps an inflated chat text field and controls what can be entered into it. All three
 * constructors end in the last one, which adds an input filter, a touch listener and a
 * TextWatcherAdapter to the field. Callers then drive the field through setText, setSelection and
 * setMode.
 */
package o;

import kotlin.collections.ArraysKt;
import common.TextWatcherAdapter;

import common.AppUtils;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.tordanex.bubble.sports.R;

public class ChatInputView extends LinearLayout {
    private int defaultMode = 0;
    public EditText editText;
    private int lockedMode = 1;

    public ChatInputView(Context context) {
        this(context, null);
    }

    public ChatInputView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ChatInputView(Context context, AttributeSet attributeSet, int i2) {
        super(context, attributeSet, i2);
        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.chat_input_view, this, true);
        this.editText = (EditText) findViewById(R.id.chat_input_edit_text);
        // ArraysKt.plus builds a new array with this filter appended, so any filters the field
        // already had stay in effect.
        this.editText.setFilters(ArraysKt.plus(this.editText.getFilters(), new InputFilter() {
            // Rejects surrogate (emoji) and other-symbol characters
            public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
                // Only the inserted range from i up to i2 is scanned. At the first rejected
                // character, a toast is shown and an empty string is returned, which drops the
                // whole insertion. Returning null accepts the text unchanged. For example, pasting
                // "hi" followed by an emoji inserts nothing at all.
                int i5 = i;
                while (i5 < i2) {
                    switch (Character.getType(charSequence.charAt(i5))) {
                        case 19:
                        case 28:
                            AppUtils.showToast(context, context.getString(R.string.chat_e2ee_input_filter), Toast.LENGTH_SHORT);
                            return "";
                        default:
                            i5++;
                    }
                }
                return null;
            }
        }));
        this.editText.setOnTouchListener(new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                switch (view.getId()) {
                    case R.id.chat_input_edit_text:
                        // While the field is touched, its ancestors are asked not to intercept the
                        // gesture. ACTION_UP, which is 1 after masking, hands interception back.
                        // Returning false keeps the EditText's own touch handling.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        switch (motionEvent.getAction() & 255) {
                            case 1:
                                view.getParent().requestDisallowInterceptTouchEvent(false);
                            default:
                                return false;
                        }
                    default:
                        return false;
                }
            }
        });
        this.editText.addTextChangedListener(new TextWatcherAdapter(this.editText));
    }

    /**
     * Only the value held in lockedMode (1) disables clicks and focus. Any other value changes
     * nothing and does not re-enable a locked field.
     */
    public void setMode(int mode) {
        if (mode == this.lockedMode) {
            this.editText.setClickable(false);
            this.editText.setFocusable(false);
        }
    }

    /**
     * A null argument is ignored and the current text is kept.
     */
    public void setText(String str) {
        if (str != null) {
            this.editText.setText(str);
        }
    }

    public void setSelection(int i2) {
        this.editText.setSelection(i2);
    }
}
