/*
 * Shows a short toast when the participant-limit list reports a choice below its minimum, with the
 * fragment's message filled with the number 3.
 */
package o;

import android.widget.Toast;
import common.AppUtils;
import com.tordanex.bubble.sports.R;

final class LimitToastListener implements LimitListAdapter.MinimumLimitListener {
    private ParticipantLimitFragment fragment;

    LimitToastListener(ParticipantLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBelowMinimum() {
        AppUtils.showToast(this.fragment.getContext(), this.fragment.getString(R.string.format_open_chat_limit_min_user, new Object[]{Integer.valueOf(3)}), Toast.LENGTH_SHORT);
    }
}
