/*
 * Extends TextInputWatcher's input checks for a letters-only field. After each edit it reports
 * empty text as valid, otherwise runs the base checks (leading-blank removal, '#' warning). It
 * then collapses whitespace runs in place and, if any character other than ASCII letters or
 * whitespace remains, hands a stripped copy to StringCallback. The editable itself keeps those
 * characters; the callback owner decides what to do with the cleaned string.
 */
package o;

import android.content.Context;
import android.text.Editable;

import java.util.regex.Pattern;

public final class LettersOnlyTextWatcher extends TextInputWatcher {
    /**
     * May be null, in which case filtered text is silently dropped.
     */
    private StringCallback stringCallback;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.beforeTextChanged(charSequence, i, i2, i3);
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        super.onTextChanged(charSequence, i, i2, i3);
    }

    public LettersOnlyTextWatcher(Context context, TextInputWatcher.ResultCallback resultCallback, StringCallback stringCallback) {
        super(context, resultCallback);
        this.stringCallback = stringCallback;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (editable == null) {
            return;
        }
        // Empty text reports valid directly and skips the base checks and both filters.
        if (editable.length() <= 0) {
            TextInputWatcher.ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onResult(true, "");
                return;
            }
            return;
        }
        super.afterTextChanged(editable);
        // Collapse runs of whitespace into a single space
        if (Pattern.compile("\\s{2,}").matcher((CharSequence) editable).find()) {
            // For example, "Ann   Lee" becomes "Ann Lee"; clearing and appending rewrites the
            // editable, so this watcher is notified again for the new text.
            String replaceAll = editable.toString().replaceAll("\\s{2,}", " ");
            editable.clear();
            editable.append((CharSequence) replaceAll);
        }
        // Hand the text without non-letter characters to the callback
        if (Pattern.compile("[^a-zA-Z\\s]").matcher((CharSequence) editable).find()) {
            // For example, "Jo3hn!" yields "John" for the callback, while the field still shows
            // "Jo3hn!".
            String replaceAll2 = editable.toString().replaceAll("[^a-zA-Z\\s]", "");
            StringCallback stringCallback = this.stringCallback;
            if (stringCallback != null) {
                stringCallback.onTextFiltered(replaceAll2);
            }
        }
    }

    public interface StringCallback {
        void onTextFiltered(String str);
    }
}
