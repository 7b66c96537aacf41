/*
 * Each text the popup delivers goes unchanged to RoomActivity.sendPassword, which shows progress
 * and starts the check.
 */
package app;

final class RoomActivityPasswordListener
implements InputPopup.OnTextListener {
    private RoomActivity owner;

    RoomActivityPasswordListener(RoomActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onText(String text) {
        RoomActivity.sendPassword(this.owner, text);
    }
}
