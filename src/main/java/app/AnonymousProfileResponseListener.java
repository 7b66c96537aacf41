package app;

import android.view.View;
import com.soldeno.lysn.data.model.api.IOnRequestListener;
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatAnonymousProfile;

import common.AppUtils;
import o.OpenChatProfileFragment;

/**
 * The reply to app.ProfileFragment's post of the chosen open chat profile, as
 * o/AnonymousProfileCallback is for o.OpenChatSettingFragment: the progress hides, and after a
 * successful post the picker closes and the profile is shown anew.
 */
final class AnonymousProfileResponseListener implements IOnRequestListener<ResponsePostOpenChatAnonymousProfile> {
    private final ProfileFragment fragment;
    private final OpenChatProfileFragment selectFragment;

    AnonymousProfileResponseListener(ProfileFragment fragment, OpenChatProfileFragment selectFragment) {
        this.fragment = fragment;
        this.selectFragment = selectFragment;
    }

    @Override
    public void onResult(boolean success, ResponsePostOpenChatAnonymousProfile response) {
        if (AppUtils.isInvalid(fragment)) {
            return;
        }
        ProfileFragment.getProgressView(fragment).setVisibility(View.GONE);
        if (!success || response == null) {
            return;
        }
        selectFragment.finishSelection();
        fragment.updateProfileView();
        if (fragment.listener != null) {
            fragment.listener.onProfileChanged();
        }
    }
}
