package o;

import android.view.View;

/**
 * One row of a MessageDialog in list mode (see OptionAdapter): its text, an optional sub text, a
 * bold flag and the listener that runs when the row is tapped. A row made with the two-argument
 * constructor is checkable: a tap toggles checked, then runs the listener.
 */
public class DialogItem {

    public interface OnClickListener {
        void onClick(View view);
    }

    public final CharSequence text;
    public String subText;
    public final boolean bold;
    public OnClickListener listener;
    public final boolean checkable;
    public boolean checked;
    public boolean enabled = true;

    public DialogItem(CharSequence text, OnClickListener listener) {
        this(text, null, false, listener, true);
    }

    public DialogItem(CharSequence text, String subText, boolean bold, OnClickListener listener) {
        this(text, subText, bold, listener, false);
    }

    private DialogItem(CharSequence text, String subText, boolean bold, OnClickListener listener, boolean checkable) {
        this.text = text;
        this.subText = subText;
        this.bold = bold;
        this.listener = listener;
        this.checkable = checkable;
    }
}
