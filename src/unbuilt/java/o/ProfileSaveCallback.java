package o;

import android.view.View;

/**
 * Completes a save by recording the uploaded file names on the moim and opening the profile
 * screen.
 */
final class ProfileSaveCallback implements ViewUtil.UploadCallback {
    private MoimProfileSettingFragment fragment;

    ProfileSaveCallback(MoimProfileSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
        if (fragment.destroyed || fragment.getActivity() == null)
            return;

        // Names change only when an image was picked; otherwise the moim's existing image fields
        // stay as they are.
        if (fragment.imagePath != null) {
            fragment.moimInfo.setMoimProfileImg(fragment.originalFileName);
            fragment.moimInfo.setMoimProfileThumbImg(fragment.thumbFileName);
        }
        fragment.loadingView.setVisibility(View.GONE);
        MoimProfileSettingFragment.showProfileFragment(fragment);
    }

    @Override
    public void onFailure() {
        // On failure the user stays on this screen and can press save again.
        fragment.loadingView.setVisibility(View.GONE);
    }
}
