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
        if (fragment.destroyed) {
            return;
        }

        // A single upload result (the background is up, or failed) goes on with the profile photo
        // upload, reporting to this callback; the spinner stays.
        fragment.uploadProfile(this);
    }

    @Override
    public void onComplete(boolean ok, String uploadId, Uri mediumUri, String originalUploadId, Uri originalUri) {
        if (fragment.destroyed) {
            return;
        }

        // Pair uploads end the flow here.
        fragment.progressBar.setVisibility(View.GONE);
        if (ok) {
            fragment.submit();
        }
    }
}
