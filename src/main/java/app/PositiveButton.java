package app;

import android.view.View;

/**
 * The confirm button of a ContentDialog.
 */
final class PositiveButton extends DialogButton {
    PositiveButton(View.OnClickListener listener) {
        super(R.string.confirm, listener);
    }

    PositiveButton(int textRes, View.OnClickListener listener) {
        super(textRes, listener);
    }
}
