/*
 * Dialog button handler that dismisses the given MessageDialog, if there is one, and then
 * refreshes the activity icon. It acts only while the fragment is attached to a ChatRoomActivity,
 * and when that check fails the dialog is left open.
 */
package app;

import android.view.View;
import o.MessageDialog;

final class DismissClickListener implements MessageDialog.OnButtonClickListener {
    private ChatRoomInfoFragment fragment;
    private MessageDialog dialog;

    DismissClickListener(ChatRoomInfoFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onButtonClick(View view) {
        if (!fragment.detached && fragment.getActivity() != null && fragment.getActivity() instanceof ChatRoomActivity) {
            ChatRoomActivity activity = (ChatRoomActivity) fragment.getActivity();
            if (dialog != null) {
                dialog.dismiss();
            }
            activity.updateIcon();
        }
    }
}
