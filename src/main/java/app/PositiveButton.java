/*
 * A dialog button whose label defaults to the confirm string; the second constructor takes any
 * string resource instead.
 */
package app;

import android.view.View;

/**
 * The confirm button of a ContentDialog.
 */
public final class PositiveButton extends DialogButton {
    public PositiveButton(View.OnClickListener listener) {
        super(R.string.confirm, listener);
    }

    public PositiveButton(int textRes, View.OnClickListener listener) {
        super(textRes, listener);
    }
}
