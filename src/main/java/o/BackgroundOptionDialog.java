package o;

/**
 * The chat room background options (o.ChatRoomSettingViewModel.showBackgroundOptions; the dialog's
 * own class stands nowhere in the first commit: o.BackgroundMenuObserver shows the room's background
 * menu, o.BackgroundMenuClickListener, in its place). Only its listener type is named.
 */
public final class BackgroundOptionDialog {
    private BackgroundOptionDialog() {
    }

    /** Hears that a background was chosen in the options. */
    public interface Listener {
        void onBackgroundSelected();
    }
}
