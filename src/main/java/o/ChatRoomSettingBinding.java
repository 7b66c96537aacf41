package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding of a chat room's settings page (o.ChatRoomBackgroundSettingFragment; layout
 * fragment_chat_room_settings, whose binding the mapper builds as o.FragmentChatRoomSettingsBinding):
 * the page's root, the "use background" and "select background" rows, the room info row and the
 * export row; its variable is the page's view model. Written from that page (the class stands
 * nowhere in the first commit).
 */
public abstract class ChatRoomSettingBinding extends ViewDataBinding {
    public final View rootView;
    public final SettingItemView useBackgroundItem;
    public final SettingItemView selectBackgroundItem;
    public final View roomInfoView;
    public final SettingItemView exportItem;
    protected ChatRoomSettingViewModel viewModel;

    protected ChatRoomSettingBinding(Object component, View root, int localFieldCount,
            SettingItemView useBackgroundItem, SettingItemView selectBackgroundItem, View roomInfoView,
            SettingItemView exportItem) {
        super(component, root, localFieldCount);
        this.rootView = root;
        this.useBackgroundItem = useBackgroundItem;
        this.selectBackgroundItem = selectBackgroundItem;
        this.roomInfoView = roomInfoView;
        this.exportItem = exportItem;
    }

    /** The page's view keeps the bound values shown while they change. */
    public final void bindLifecycle(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    public abstract void setViewModel(ChatRoomSettingViewModel viewModel);
}
