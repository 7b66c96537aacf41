package app;

import common.AppUtils;

final class MembershipActivityImageMenuListener implements ImageMenuDialog.Listener {
    private MembershipActivity activity;

    MembershipActivityImageMenuListener(MembershipActivity membershipActivity) {
        this.activity = membershipActivity;
    }

    @Override
    public final void onAlbumSelected() {
        // Only hides the keyboard. Nothing is refreshed here.
        AppUtils.hideKeyboard(this.activity);
    }

    @Override
    public final void onDismissed() {
        // Dismissing without a choice still refreshes the views.
        MembershipActivity.refreshViews(this.activity);
    }

    @Override
    public final void onDefaultSelected() {
        // The default image replaces the current one, and refreshViews follows so the screen shows
        // it.
        MembershipActivity.setCardImage(this.activity, MembershipActivity.getDefaultCardImage(this.activity));
        MembershipActivity.refreshViews(this.activity);
    }
}
