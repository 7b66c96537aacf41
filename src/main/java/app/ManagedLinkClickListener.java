package app;

import android.view.View;

import common.AppUtils;

/**
 * The link button of a managed account's profile (written for app.ProfileFragment): opens the
 * account's link as a view intent of the app (app.DeepLinkHandler).
 */
final class ManagedLinkClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;
    private final String link;

    ManagedLinkClickListener(ProfileFragment fragment, String link) {
        this.fragment = fragment;
        this.link = link;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce() && !fragment.isDestroyed) {
            DeepLinkHandler.handle(link);
        }
    }
}
