package app;

import android.view.View;

/**
 * The cancel button of a ContentDialog.
 */
final class NegativeButton extends DialogButton {
    NegativeButton() {
        this(null);
    }

    NegativeButton(View.OnClickListener listener) {
        super(R.string.cancel, listener);
    }

    NegativeButton(int textRes) {
        super(textRes, null);
    }
}
