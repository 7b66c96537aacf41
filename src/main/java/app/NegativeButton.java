/*
 * Each constructor passes DialogButton a label and a listener: R.string.cancel unless a text
 * resource is given, and no listener unless one is.
 */
package app;

import android.view.View;

/**
 * The cancel button of a ContentDialog.
 */
public final class NegativeButton extends DialogButton {
    public NegativeButton() {
        this(null);
    }

    public NegativeButton(View.OnClickListener listener) {
        super(R.string.cancel, listener);
    }

    public NegativeButton(int textRes) {
        super(textRes, null);
    }
}
