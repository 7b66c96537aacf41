package o;

import android.net.Uri;
import android.view.View;

final class ImageSelectCallback implements ProfileImageHelper.SingleCallback, ProfileImageHelper.DualCallback {
    private ProfileSettingFragment fragment;

    ImageSelectCallback(ProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onComplete(boolean ok, String uploadId, Uri imageUri) {
        if (fragment.isDestroyed) {
            return;
        }

        // A single upload result, success or failure, reopens the picker with this callback, and
        // the spinner stays.
        fragment.openImagePicker(this);
    }

    @Override
    public void onComplete(boolean ok, String uploadId, Uri mediumUri, String originalUploadId, Uri originalUri) {
        if (fragment.isDestroyed) {
            return;
        }

        // Pair uploads end the flow here.
        fragment.progressBar.setVisibility(View.GONE);
        if (ok) {
            fragment.onImageUploaded();
        }
    }
}
