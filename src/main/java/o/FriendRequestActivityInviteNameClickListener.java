/*
 * Shows an invite fragment over the whole content view on click. When that fragment is dismissed,
 * it updates the activity's invite name, unless the activity is blocked. The listener sets itself
 * as the fragment's callback, which is how onDismiss and the empty onInvited get called.
 */
package o;

import common.AppUtils;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import java.util.List;

final class FriendRequestActivityInviteNameClickListener implements View.OnClickListener, InviteFragment.OnInviteListener {
    private FriendRequestActivity activity;

    FriendRequestActivityInviteNameClickListener(FriendRequestActivity friendRequestActivity) {
        this.activity = friendRequestActivity;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the other handlers, this ignores isBlocked; only onDismiss checks it.
        if (AppUtils.debounce()) {
            InviteFragment fragment = InviteFragment.newInstance(0);
            fragment.callback = this;
            FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.add(android.R.id.content, fragment, "InviteNameSettingFragment");
            // Putting the fragment on the back stack lets back remove it, and
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state.
            if (transaction.isAddToBackStackAllowed()) {
                transaction.addToBackStack("InviteNameSettingFragment");
                transaction.commitAllowingStateLoss();
                return;
            }
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    @Override
    public final void onDismiss() {
        if (!this.activity.isBlocked) {
            this.activity.updateInviteName();
        }
    }

    @Override
    public final void onInvited(List<String> list) {
    }
}
