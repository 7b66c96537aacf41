/*
 * Dialog button handler that reports onJoinRequest with the fragment's moimIdx, and does nothing
 * when the fragment has no listener.
 */
package o;

import android.view.View;

final class ProceedCallback implements MessageDialog.OnButtonClickListener {
    private MoimJoinFragment fragment;

    ProceedCallback(MoimJoinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(View view) {
        if (fragment.listener != null) {
            fragment.listener.onJoinRequest(fragment.moimIdx);
        }
    }
}
