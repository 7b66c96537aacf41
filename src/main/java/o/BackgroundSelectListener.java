package o;

/**
 * What the "use background" row of o.ChatRoomBackgroundSettingFragment hands the background options
 * while the room has no background yet: a chosen background turns the row on. Written from that
 * caller (the class stands nowhere in the first commit; the options dialog that would call it
 * stands nowhere either, so nothing calls it yet).
 */
final class BackgroundSelectListener implements BackgroundOptionDialog.Listener {
    private final ChatRoomSettingViewModel viewModel;

    BackgroundSelectListener(ChatRoomSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onBackgroundSelected() {
        this.viewModel.update(Boolean.TRUE);
    }
}
