package o;

import android.net.Uri;
import android.view.View;

/**
 * Chains the two uploads used when both images are complete: background first, then the profile
 * image with this same instance as its callback, then continueAfterUpload. A failure at either
 * step hides the loading view and stops.
 */
final class OpenChatProfileImageCallback implements ProfileImageHelper.DualCallback, ProfileImageHelper.SingleCallback {
    private OpenChatProfileFragment fragment;

    OpenChatProfileImageCallback(OpenChatProfileFragment chatProfileFragment) {
        fragment = chatProfileFragment;
    }

    @Override
    public void onComplete(boolean result, String savePath, Uri imageUri, String bgSavePath, Uri bgImageUri) {
        // The fragment may have finished, or had its listener cleared, while the upload ran.
        if (fragment.isFragmentFinishing()) {
            return;
        }
        if (fragment.listener == null) {
            return;
        }

        if (result) {
            OpenChatProfileFragment.continueAfterUpload(fragment);
        } else {
            if (fragment.loadingView != null) {
                fragment.loadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onComplete(boolean success, String key, Uri uri) {
        // profileData is non-null here, since this chain starts only when both images are
        // complete.
        if (!fragment.isFragmentFinishing() && fragment.listener != null) {
            if (success) {
                // Background uploaded; upload the profile image next with this callback.
                ProfileImageHelper.saveAndUploadWithThumb(fragment.getContext(), fragment.profileData.getBitmapProfile(), fragment.profileData.getImagekey(), fragment.profileData.getImageUri(), fragment.profileData.getT_imagekey(), fragment.profileData.getThumbImageUri(), this);
            } else {
                if (fragment.loadingView != null) {
                    fragment.loadingView.setVisibility(View.GONE);
                }
            }

        }
    }
}
