/*
 * Handles the album option in the thumbnail dialog. It dismisses the dialog and opens
 * ImagePickerActivity for one non-GIF image. OpenChatSettingFragment's onActivityResult waits for
 * request code 1325 and uploads the picked image.
 */
package o;

import android.content.Intent;
import android.view.View;

final class ExitConfirmListener implements DialogItem.OnClickListener {

    private OpenChatSettingFragment fragment;
    private MessageDialog dialog;
    ExitConfirmListener(OpenChatSettingFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        final Intent intent = new Intent(fragment.getContext(), ImagePickerActivity.class);
        intent.putExtra("maxSelectCount", 1);
        intent.putExtra("isGifEnable", false);
        intent.putExtra("mImageMode", 4);
        fragment.startActivityForResult(intent, 1325);
    }
}
