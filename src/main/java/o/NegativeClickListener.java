package o;

import android.view.View;

/**
 * The negative button of o.ConfirmDialogFragment (its only creator): closes the dialog without
 * telling its listener. Written.
 */
public final class NegativeClickListener implements View.OnClickListener {
    private final ConfirmDialogFragment fragment;

    public NegativeClickListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ConfirmDialogFragment.onCancelClick(this.fragment);
    }
}
