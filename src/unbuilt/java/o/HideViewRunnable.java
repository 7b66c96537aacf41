package o;

import android.view.View;

/**
 * The friend banner is always hidden. The member banner is hidden only while the members page is
 * showing.
 */
final class HideViewRunnable implements Runnable {
    private VisibilityUpdater updater;

    HideViewRunnable(VisibilityUpdater updater) {
        this.updater = updater;
    }

    public final void run() {
        HomeActivity.getFriendBanner(updater.this$0).setVisibility(View.GONE);
        if (HomeActivity.getViewState(updater.this$0) == HomeActivity.STATE_MEMBERS) {
            HomeActivity.getMemberBanner(updater.this$0).setVisibility(View.GONE);
        }
    }
}
