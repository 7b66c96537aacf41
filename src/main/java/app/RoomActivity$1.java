package app;

final class RoomActivity$1
implements InputPopup.OnCancelListener {
    private RoomActivity owner;

    RoomActivity$1(RoomActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onCancel() {
        this.owner.finish();
    }
}
