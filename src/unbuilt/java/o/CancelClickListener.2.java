package o;

import android.view.View;

/**
 * Cancel button handler. It reports a cancel like the close button does and passes through the
 * same click gate.
 */
final class CancelClickListener implements View.OnClickListener {
    private ParticipantLimitFragment fragment;

    CancelClickListener(ParticipantLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (UiUtils.isClickAllowed()) {
            ParticipantLimitFragment.notifyCancel(this.fragment);
        }
    }
}
