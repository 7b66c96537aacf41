/*
 * Button handler for the join-request-complete dialog. While the fragment is alive, it closes the
 * dialog and refreshes only the adapter row that shows the stored moim.
 */
package o;

import android.view.View;

final class JoinRequestDialogListener implements MessageDialog.OnButtonClickListener {
    private MoimListFragment fragment;
    private MessageDialog dialog;
    private long moimIdx;

    JoinRequestDialogListener(MoimListFragment fragment, MessageDialog dialog, long moimIdx) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.moimIdx = moimIdx;
    }

    @Override
    public final void onButtonClick(View v) {
        if (!this.fragment.destroyed) {
            this.dialog.dismiss();
            MoimListAdapter moimListAdapter = this.fragment.adapter;
            if (moimListAdapter != null) {
                int position;
                // The item's adapter position depends on the header rows of each mode
                if (moimListAdapter.mode == 1) {
                    position = moimListAdapter.ids.indexOf(this.moimIdx) + 1;
                } else if (moimListAdapter.mode == 2) {
                    position = moimListAdapter.ids.indexOf(this.moimIdx);
                } else {
                    position = moimListAdapter.ids.indexOf(this.moimIdx) + 3;
                }
                // indexOf gives -1 for an id not in the list, so mode 2 would give -1 and mode 1
                // would give 0; the clamp keeps the row at 0 or above. Example: index 4 in mode 0
                // gives row 7.
                moimListAdapter.notifyItemChanged(position <= 0 ? 0 : position);
            }
        }
    }
}
