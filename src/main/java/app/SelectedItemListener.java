package app;

import com.soldeno.lysn.domains.OpenChatUserProfile;

import common.AppUtils;
import o.UserProfileAdapter;

/**
 * A tapped star of the star talk select screen's selected strip (app.StarTalkSelectFragment; the
 * class stands nowhere in the first commit): it leaves the selection. Written from that caller.
 */
final class SelectedItemListener implements UserProfileAdapter.OnProfileClickListener {
    private final StarTalkSelectFragment fragment;

    SelectedItemListener(StarTalkSelectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onProfileClick(OpenChatUserProfile profile) {
        if (AppUtils.debounce() && !this.fragment.isUnavailable()) {
            this.fragment.viewModel.removeProfile(profile);
        }
    }
}
