/*
 * Forwards ChatRoomStore icon and title change notifications to the ChatRoomActivity given at
 * construction by calling its updateIcon and updateTitle.
 */
package app;

final class ChatRoomStoreCallback implements ChatRoomStore.Callback {
    private ChatRoomInfoFragment fragment;
    private ChatRoomActivity activity;

    ChatRoomStoreCallback(ChatRoomInfoFragment fragment, ChatRoomActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onIconChanged() {
        activity.updateIcon();
    }

    @Override
    public final void onTitleChanged() {
        activity.updateTitle();
    }
}
