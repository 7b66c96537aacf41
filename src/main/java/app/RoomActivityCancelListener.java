/*
 * When the input popup is cancelled, the owning RoomActivity is finished and no password is sent.
 */
package app;

final class RoomActivityCancelListener
implements InputPopup.OnCancelListener {
    private RoomActivity owner;

    RoomActivityCancelListener(RoomActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onCancel() {
        this.owner.finish();
    }
}
