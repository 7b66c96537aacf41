package o;

import android.view.View;

import common.AppUtils;

/**
 * The click on the restore row of a chat room's settings page (o.ChatRoomBackgroundSettingFragment; the class
 * stands nowhere in the first commit): it asks for the restore (requestRestore) of the page's view model.
 */
final class RestoreClickListener implements View.OnClickListener {
    private final ChatRoomBackgroundSettingFragment fragment;

    RestoreClickListener(ChatRoomBackgroundSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (AppUtils.debounce() && !this.fragment.destroyed && this.fragment.presenter != null) {
            this.fragment.presenter.requestRestore();
        }
    }
}
