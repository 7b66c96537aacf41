/*
 * Picker dialog action for the gallery: dismisses the popup and opens ImagePickerActivity for one
 * still image, whose result comes back to the fragment's onActivityResult.
 */
package o;

import android.content.Intent;
import android.view.View;

final class GalleryPickListener implements DialogItem.OnClickListener {
    private OpenChatProfileEditFragment fragment;
    private MessageDialog dialog;

    GalleryPickListener(OpenChatProfileEditFragment fragment, MessageDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();

        Intent intent = new Intent(this.fragment.getContext(), ImagePickerActivity.class);
        intent.putExtra("maxSelectCount", 1);
        intent.putExtra("isGifEnable", false);
        intent.putExtra("mImageMode", 4);
        // Request code 1325 is the one onActivityResult handles.
        this.fragment.startActivityForResult(intent, 1325);
    }
}
