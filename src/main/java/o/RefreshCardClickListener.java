package o;

import android.view.View;

/**
 * Only forwards the tap to the listener. The fragment does not reload the card list itself.
 */
final class RefreshCardClickListener implements View.OnClickListener {
    private MembershipCardFragment fragment;

    RefreshCardClickListener(MembershipCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (!fragment.destroyed && !fragment.isDetached() && MembershipCardFragment.getListener(fragment) != null) {
            MembershipCardFragment.getListener(fragment).onRefreshClick();
        }
    }
}
