/*
 * Menu entry handler that closes its dialog when present, then passes its stored moim index to the
 * fragment's joinMoim, which picks the drop-out, last-member or join-request path.
 */
package o;

import android.view.View;

final class JoinMoimClickListener implements DialogItem.OnClickListener {
    private MoimListFragment fragment;
    private MessageDialog dialog;
    private long moimIdx;

    JoinMoimClickListener(MoimListFragment fragment, MessageDialog dialog, long moimIdx) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onClick(View v) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        this.fragment.joinMoim(this.moimIdx);
    }
}
