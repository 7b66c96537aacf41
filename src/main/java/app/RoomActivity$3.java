package app;

final class RoomActivity$3
implements InputPopup.OnTextListener {
    private RoomActivity owner;

    RoomActivity$3(RoomActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onText(String text) {
        RoomActivity.access$13900(this.owner, text);
    }
}
