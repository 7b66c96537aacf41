/*
 * Confirm and cancel listener for a dialog. Both buttons dismiss the dialog, and only confirm
 * calls leaveMoim for the stored moimIdx.
 */
package o;

final class MoimJoinTimerCallback implements MessageDialog.ConfirmListener {

    private MoimJoinActivity activity;
    private MessageDialog dialog;
    private long moimIdx;

    MoimJoinTimerCallback(MoimJoinActivity activity, MessageDialog dialog, long moimIdx) {

        this.activity = activity;
        this.dialog = dialog;
        this.moimIdx = moimIdx;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {

        // The dialog is dismissed first, so it is gone before leaveMoim runs.
        dialog.dismiss();
        MoimJoinActivity.leaveMoim(activity, moimIdx);
    }
}
