package o;

import android.view.View;

/**
 * The positive button of o.ConfirmDialogFragment (its only creator): tells its listener, then
 * closes the dialog. Written.
 */
public final class PositiveClickListener implements View.OnClickListener {
    private final ConfirmDialogFragment fragment;

    public PositiveClickListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialogFragment.onConfirmClick(this.fragment);
    }
}
