package o;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

/**
 * The binding of layout/fragment_chat_room_settings, which com.soldeno.lysn.DataBinderMapperImpl creates over the
 * layout's root: the chat room settings page's (o.ChatRoomSettingBinding). The "use" row shows
 * whether the room uses its background, the "select" row which background, the room info row only
 * for an open chat, and the export row asks the view model for the chat export.
 */
public class FragmentChatRoomSettingsBinding extends ChatRoomSettingBinding {
    // Set while the rows wait for a rebind (a new view model or a changed value).
    private boolean dirty = true;

    public FragmentChatRoomSettingsBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, null));
    }

    private FragmentChatRoomSettingsBinding(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 2, (SettingItemView) views[1], (SettingItemView) views[2], (View) views[3],
                (SettingItemView) views[4]);
        root.setTag(null);
        for (int i = 1; i <= 4; i++) {
            ((View) views[i]).setTag(null);
        }
        exportItem.setOnClickListener(v -> {
            if (viewModel != null && common.AppUtils.debounce()) {
                viewModel.requestExport();
            }
        });
    }

    @Override
    public void setViewModel(ChatRoomSettingViewModel viewModel) {
        this.viewModel = viewModel;
        dirty = true;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        if (viewModel == null) {
            return;
        }
        LiveData<Boolean> use = viewModel.useBackground;
        LiveData<String> description = viewModel.backgroundDescription;
        updateLiveDataRegistration(0, use);
        updateLiveDataRegistration(1, description);
        useBackgroundItem.setCheckboxBtnSelected(Boolean.TRUE.equals(use.getValue()));
        selectBackgroundItem.setTitleDescription(description.getValue());
        roomInfoView.setVisibility(viewModel.roomInfo != null && viewModel.roomInfo.isOpenChatRoom() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        dirty = true;
        return true;
    }
}
