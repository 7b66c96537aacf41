package o;

import android.content.Intent;
import android.view.View;

final class GalleryPickListener implements DialogItem.OnClickListener {
    private OpenChatProfileEditFragment fragment;
    private MessageDialog listener;

    GalleryPickListener(OpenChatProfileEditFragment fragment, MessageDialog listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        listener.dismiss();

        // Opens the picker for one image, GIFs disabled; the result arrives in onActivityResult
        // under request code 1325.
        Intent intent = new Intent(this.fragment.getContext(), ImagePickerActivity.class);
        intent.putExtra("maxSelectCount", 1);
        intent.putExtra("isGifEnable", false);
        intent.putExtra("mImageMode", 4);
        this.fragment.startActivityForResult(intent, 1325);
    }
}
