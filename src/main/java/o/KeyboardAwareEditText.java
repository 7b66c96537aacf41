/*
 * Edit field that reports Back and Enter to a listener before the soft keyboard handles them, and
 * can change what the keyboard's Enter key does. keyboardEnterKeyMode drives both sides: when it
 * is nonzero, onCreateInputConnection rewrites the editor options, and onKeyPreIme swallows Enter.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class KeyboardAwareEditText extends AppCompatEditText {
    private OnEditTextImeBackListener imeBackListener;
    public int keyboardEnterKeyMode = 0;

    public KeyboardAwareEditText(Context context) {
        super(context);
    }

    public KeyboardAwareEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public KeyboardAwareEditText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {
        // The event's action is not checked, so the listener hears every Back or Enter event
        // passed in. Back is never consumed, and the keyboard still closes.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (this.imeBackListener != null) {
                this.imeBackListener.onImeKey(this, keyEvent, getText().toString());
            }
        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            if (this.imeBackListener != null) {
                this.imeBackListener.onImeKey(this, keyEvent, getText().toString());
            }
            // In any nonzero mode Enter is consumed here and never reaches the keyboard or the
            // field.
            if (this.keyboardEnterKeyMode != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        return super.onKeyUp(keyCode, keyEvent);
    }

    public void setOnEditTextImeBackListener(OnEditTextImeBackListener listener) {
        this.imeBackListener = listener;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo editorInfo) {
        // Mode 0 leaves the options that the superclass filled in untouched.
        if (this.keyboardEnterKeyMode == 0) {
            return super.onCreateInputConnection(editorInfo);
        }
        // The superclass call comes first because it fills editorInfo from the view; the edits
        // below override what it set.
        InputConnection onCreateInputConnection = super.onCreateInputConnection(editorInfo);
        // Clear the IME action bits, use the send action in mode 2 and avoid fullscreen editing
        int i = editorInfo.imeOptions;
        editorInfo.imeOptions = i ^ (i & 255);
        if (this.keyboardEnterKeyMode == 2) {
            // This replaces every bit, including flags kept by the line above. For example,
            // options 0x10000006 become 0x10000000 after clearing, end as 0x12000000 in mode 1,
            // and end as 0x02000004 in mode 2.
            editorInfo.imeOptions = 4;
        }
        editorInfo.imeOptions |= 33554432;
        return onCreateInputConnection;
    }

    public void setKeyboardEnterKeyMode(int i) {
        this.keyboardEnterKeyMode = i;
    }

    /** Hears Back and Enter before the IME, with the text at that moment. */
    public interface OnEditTextImeBackListener {
        void onImeKey(KeyboardAwareEditText view, KeyEvent event, String text);
    }
}
