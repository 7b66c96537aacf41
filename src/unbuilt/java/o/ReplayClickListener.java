package o;

import common.AppUtils;
import android.view.View;

public final class ReplayClickListener implements View.OnClickListener {
    private ReplayFragment fragment;

    /**
     * Returns the fully qualified name as a string literal, so it does not follow a renamed
     * class.
     */
    public static String getReplayViewModelName() {
        return "com.soldeno.lysn.live.replay.ReplayViewModel";
    }

    public ReplayClickListener(ReplayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ReplayFragment fragment = this.fragment;
        // Nothing happens when the fragment is no longer usable (AppUtils.isInvalid). Otherwise the
        // keyboard is hidden before the listener, if any, is told.
        boolean write = AppUtils.isInvalid(fragment);
        if (!write) {
            AppUtils.hideKeyboard(fragment.getActivity());
            ReplayFragment.Listener listener = fragment.listener;
            if (listener != null) {
                listener.onSelected();
            }
        }
    }
}
