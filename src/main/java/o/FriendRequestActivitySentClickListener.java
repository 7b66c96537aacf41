/*
 * Opens the manage list of sent requests (FriendListFragment mode 0) over the friend request
 * screen. When that list reports a change, it refreshes the sent count. requestManageShown is set
 * before the fragment is added, so pending list results skip their refresh, and refreshRequests
 * clears the flag again.
 */
package o;

import common.AppUtils;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

final class FriendRequestActivitySentClickListener implements View.OnClickListener, FriendListFragment.OnListChangedListener {
    private FriendRequestActivity activity;

    FriendRequestActivitySentClickListener(FriendRequestActivity friendRequestActivity) {
        this.activity = friendRequestActivity;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.isBlocked && AppUtils.debounce()) {
            // While this is true, the two request list callbacks skip their refresh.
            this.activity.requestManageShown = true;
            // Same flow as the other manage button, but opens the fragment with 0; finishing it
            // triggers refreshRequests.
            FriendListFragment fragment = FriendListFragment.newInstance(0);
            // Registering this object routes the list's onChanged to refreshRequests below.
            fragment.changeListener = this;
            FragmentTransaction transaction = this.activity.getSupportFragmentManager().beginTransaction();
            transaction.add(android.R.id.content, fragment, "FriendAddManageFragment");
            if (transaction.isAddToBackStackAllowed()) {
                transaction.addToBackStack("FriendAddManageFragment");
                // Unlike commitAllowingStateLoss, commit throws if the activity's state has
                // already been saved.
                transaction.commit();
                return;
            }
            // Reached only when the transaction forbids the back stack; the fragment is then never
            // shown.
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    @Override
    public final void onChanged() {
        // Also resets requestManageShown, so the request list callbacks resume refreshing.
        this.activity.refreshRequests();
    }
}
