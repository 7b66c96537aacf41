/*
 * Handles the default-image option in the thumbnail dialog: it dismisses the dialog and requests
 * the default image list, which DefaultImageCallback turns into a profile-image edit.
 */
package o;

import app.ChatRepository;
import android.view.View;

final class ExitCancelListener implements DialogItem.OnClickListener {

    private OpenChatSettingFragment fragment;
    private MessageDialog dialog;
    ExitCancelListener(OpenChatSettingFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        ChatRepository.Companion.getInstance().openChatDefaultImages(new DefaultImageCallback(fragment));
    }
}
