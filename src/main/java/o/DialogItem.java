package o;

import android.view.View;

/**
 * One row of a MessageDialog in list mode (see OptionAdapter): its text, an optional sub text, a
 * bold flag and the listener that runs when the row is tapped.
 */
public class DialogItem {

    public interface OnClickListener {
        void onClick(View view);
    }

    public final CharSequence text;
    public final String subText;
    public final boolean bold;
    public final OnClickListener listener;

    public DialogItem(CharSequence text, String subText, boolean bold, OnClickListener listener) {
        this.text = text;
        this.subText = subText;
        this.bold = bold;
        this.listener = listener;
    }
}
