package o;

import common.AppUtils;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

/**
 * Opens the request list (FriendListFragment) with 1 over the whole content view and refreshes the requests when
 * that fragment reports a change.
 */
final class FriendRequestActivityReceivedClickListener implements View.OnClickListener, FriendListFragment.OnListChangedListener {
    private FriendRequestActivity activity;

    FriendRequestActivityReceivedClickListener(FriendRequestActivity friendRequestActivity) {
        this.activity = friendRequestActivity;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing while the activity is blocked or AppUtils.debounce() returns false.
        if (!(this.activity.isBlocked || !AppUtils.debounce())) {
            this.activity.requestManageShown = true;
            FriendListFragment fragment = FriendListFragment.newInstance(1);
            fragment.changeListener = this;
            FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
            transaction.add(android.R.id.content, fragment, "FriendAddManageFragment");
            // If this flag is false, the fragment cannot join the back stack, so this throws.
            if (transaction.isAddToBackStackAllowed()) {
                transaction.addToBackStack("FriendAddManageFragment");
                transaction.commit();
                return;
            }
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    @Override
    public final void onChanged() {
        this.activity.refreshRequests();
    }
}
