/*
 * Dialog button handler that forwards the fragment's moimIdx to its listener's onJoinRequest, and
 * does nothing when no listener is set.
 */
package o;

import android.view.View;

final class BlockedCallback implements MessageDialog.OnButtonClickListener {
    private MoimJoinFragment fragment;

    BlockedCallback(MoimJoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(View view) {
        if (fragment.listener != null) {
            fragment.listener.onJoinRequest(fragment.moimIdx);
        }
    }
}
