package app;

import android.view.View;

import common.AppUtils;

/**
 * The profile name's click listener (written for app.ProfileFragment): a tap on the name opens
 * the name editor, as the profile's edit entry does.
 */
final class NameClickListener implements View.OnClickListener {
    private final ProfileFragment fragment;

    NameClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce() && !fragment.isDestroyed) {
            fragment.onProfileEditClicked();
        }
    }
}
