/*
 * Receives the outcome of a save started by MoimProfileSettingFragment. On success it records the
 * uploaded file names and opens the next profile screen; on failure it only hides the loading
 * view.
 */
package o;

import android.net.Uri;

import android.view.View;

final class ProfileSaveCallback implements ProfileImageHelper.DualCallback {
    private MoimProfileSettingFragment fragment;

    ProfileSaveCallback(MoimProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    /** The result of ProfileImageHelper.saveAndUploadFile: the image and its thumbnail uploaded, or not. */
    @Override
    public void onComplete(boolean success, String name, Uri uri, String thumbName, Uri thumbUri) {
        if (success) {
            onSuccess();
        } else {
            onFailure();
        }
    }

    /**
     * Also called directly by save when no image was picked. The imagePath check then leaves the
     * moim's existing image names untouched.
     */
    public void onSuccess() {
        if (fragment.destroyed || fragment.getActivity() == null)
            return;

        if (fragment.imagePath != null) {
            fragment.moimInfo.setMoimProfileImg(fragment.originalFileName);
            fragment.moimInfo.setMoimProfileThumbImg(fragment.thumbFileName);
        }
        fragment.loadingView.setVisibility(View.GONE);
        MoimProfileSettingFragment.showProfileFragment(fragment);
    }

    public void onFailure() {
        // The screen and moimInfo's image names stay as they were, and the save button stays
        // enabled.
        fragment.loadingView.setVisibility(View.GONE);
    }
}
