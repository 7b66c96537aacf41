package o;

import android.view.View;

/**
 * Confirm button handler. It reports only the first selected value, converted to an int.
 */
final class ConfirmClickListener implements View.OnClickListener {
    private ParticipantLimitFragment fragment;

    ConfirmClickListener(ParticipantLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        String limitStr = null;
        if (fragment.mAdapter != null) {
            LimitListAdapter adapter = this.fragment.mAdapter;
            // Nothing is reported when there is no selection or no listener.
            if (!(adapter.selectedValues == null || adapter.selectedValues.size() == 0)) {
                limitStr = adapter.selectedValues.get(0);
            }
            if (limitStr != null) {
                // Selected values are decimal text, so "100" parses to 100.
                int limit = Integer.parseInt(limitStr);
                if (fragment.mListener != null) {
                    this.fragment.mListener.onLimitSelected(limit);
                }
            }
        }
    }
}
