package o;

import android.text.Editable;

public interface InputCallback {
    /**
     * Returns true when the given text must be rejected.
     */
    boolean validate(Editable editable);

    /**
     * On cancel, ok is false and text is null. On confirm, ok is true and text is the entered
     * string.
     */
    void onInputResult(boolean ok, String text);
}
