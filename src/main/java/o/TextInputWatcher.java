/*
 * Checks free-text input after every edit and reports a (valid, message) pair to an optional
 * ResultCallback. beforeTextChanged stores the text as it was before the change. afterTextChanged
 * applies, in order: empty text is valid with an empty message; a leading blank is reported
 * invalid and stripped; any '#' is reported invalid but left in place; anything else is valid.
 * Subclasses call super to reuse these checks and the stored callback.
 */
package o;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.regex.Pattern;

public class TextInputWatcher implements TextWatcher {
    private Context context;
    /**
     * Package-visible so subclasses can report results themselves; may be null, and then every
     * report is skipped.
     */
    ResultCallback callback;
    private Pattern hashPattern;
    /**
     * Null until the first beforeTextChanged call with non-null text.
     */
    private String previousText = null;

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (charSequence == null) {
            return;
        }
        this.previousText = charSequence.toString();
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public TextInputWatcher(Context context, ResultCallback resultCallback) {
        this.context = context;
        this.hashPattern = Pattern.compile("[\\u0023]");
        this.callback = resultCallback;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        if (editable == null) {
            return;
        }
        if (editable.length() <= 0) {
            ResultCallback resultCallback = this.callback;
            if (resultCallback != null) {
                resultCallback.onResult(true, "");
                return;
            }
            return;
        }
        // Safe because empty text returned above; only the first character decides the blank
        // check.
        String substring = editable.toString().substring(0, 1);
        // A leading blank is reported and removed
        if (substring.equals(" ") || substring.equals("　") || substring.matches("[\\u3164\\p{Z}]") || substring.equals("\n") || substring.equals("\t")) {
            ResultCallback resultCallback2 = this.callback;
            if (resultCallback2 != null) {
                resultCallback2.onResult(false, this.context.getString(2131755999));
            }
            // Removes just the first character, e.g. " ab" becomes "ab"; the edit notifies this
            // watcher again, so further leading blanks are handled by later calls.
            editable.replace(0, editable.length(), editable.toString().substring(1, editable.length()));
        } else if (editable.toString().contains("#") || this.hashPattern.matcher(editable.toString()).find()) {
            ResultCallback resultCallback3 = this.callback;
            if (resultCallback3 != null) {
                resultCallback3.onResult(false, this.context.getString(2131756000));
            }
        } else {
            ResultCallback resultCallback4 = this.callback;
            if (resultCallback4 != null) {
                resultCallback4.onResult(true, "");
            }
        }
    }

    public interface ResultCallback {
        void onResult(boolean z, String str);
    }
}
