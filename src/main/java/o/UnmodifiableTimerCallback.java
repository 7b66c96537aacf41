package o;

final class UnmodifiableTimerCallback implements MessageDialog.ConfirmListener {

    private MoimJoinActivity unmodifiable;
    private MessageDialog dialog;
    private long moimIdx;

    UnmodifiableTimerCallback(MoimJoinActivity unmodifiable, MessageDialog dialog, long moimIdx) {

        this.unmodifiable = unmodifiable;
        this.dialog = dialog;
        this.moimIdx = moimIdx;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }

    @Override
    public void onConfirm() {

        // Confirm closes the dialog and leaves the moim passed at construction. Cancel only closes
        // the dialog.
        dialog.dismiss();
        MoimJoinActivity.leaveMoim(unmodifiable, moimIdx);
    }
}
