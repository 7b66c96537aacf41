package o;

import common.AppUtils;
import android.view.View;

/**
 * Confirm button handler. It reports only the first selected value, converted to an int.
 */
final class ConfirmClickListener implements View.OnClickListener, DialogItem.OnClickListener, MessageDialog.OnButtonClickListener {
    private ParticipantLimitFragment fragment;

    ConfirmClickListener(ParticipantLimitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (this.fragmentMoimRoleFragment != null) {
            onClick8(v);
            return;
        }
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

    // The first commit's ConfirmClickListener of DeleteClickListener's save dialog stands apart in
    // ConfirmClickListener.7.java, now o/SaveConfirmClickListener.java (that dialog's screen - hasPendingChanges, save() - stands nowhere).

    private MoimRoleFragment fragmentMoimRoleFragment;

    ConfirmClickListener(MoimRoleFragment fragmentMoimRoleFragment) {
        this.fragmentMoimRoleFragment = fragmentMoimRoleFragment;
    }

    private void onClick8(View v) {
        // Offline taps and a missing listener are dropped silently, with no feedback to the user.
        if(!AppUtils.isNetworkConnected()) return;
        if(MoimRoleFragment.getListener(fragmentMoimRoleFragment) == null) return;

        MoimRoleFragment.getListener(fragmentMoimRoleFragment).onConfirm();
    }

    // o.PostDetailActivity's delete confirm (showDeleteConfirm, which nothing calls): what it deleted
    // is not recoverable (no call, no text), so the confirm button only closes the dialog.
    private PostDetailActivity detailActivity;
    private MessageDialog detailDialog;

    ConfirmClickListener(PostDetailActivity activity, MessageDialog dialog) {
        this.detailActivity = activity;
        this.detailDialog = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        this.detailDialog.dismiss();
    }
}
