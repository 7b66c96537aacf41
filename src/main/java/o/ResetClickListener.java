/*
 * Menu-item handler that dismisses its dialog and opens the preset reset dialog through
 * resetBackground. Clicks after destruction are ignored.
 */
package o;

import android.view.View;

final class ResetClickListener implements DialogItem.OnClickListener {
    private ChatRoomBackgroundSettingFragment fragment;

    ResetClickListener(ChatRoomBackgroundSettingFragment fragment, MessageDialog property) {
        this.fragment = fragment;
        this.dialog = property;
    }

    private MessageDialog dialog;

    @Override
    public final void onClick(View view) {
        if (!this.fragment.destroyed) {
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            // resetBackground also needs a host listener and an activity, or nothing opens.
            ChatRoomBackgroundSettingFragment.resetBackground(this.fragment);
        }
    }
}
