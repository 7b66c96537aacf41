package app;

import androidx.fragment.app.FragmentManager;

import o.ProfileSettingFragment;

/**
 * The answer of the member profile form (o.ProfileSettingFragment) that app.ProfileFragment opens
 * for a moim: a saved profile is shown anew and the host told; the form closes itself after a
 * save, while its close button only reports the cancel, so the cancel pops it here.
 */
final class MoimProfileSettingCallback implements ProfileSettingFragment.ResultCallback {
    private final ProfileFragment fragment;

    MoimProfileSettingCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean success, int errorCode) {
        if (fragment.isDestroyed || !success) {
            return;
        }
        fragment.updateProfileView();
        if (fragment.listener != null) {
            fragment.listener.onProfileChanged();
        }
    }

    @Override
    public void onCancel() {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        if (!fragment.isDestroyed && fragmentManager != null) {
            fragmentManager.popBackStack();
        }
    }
}
