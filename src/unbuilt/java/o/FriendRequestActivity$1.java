package o;

import common.AppUtils;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

/**
 * Opens FriendAddManageFragment with 1 over the whole content view and refreshes the requests when
 * that fragment reports it has finished.
 */
final class FriendRequestActivity$1 implements View.OnClickListener, FriendAddManageFragment.Listener {
    private FriendRequestActivity activity;

    FriendRequestActivity$1(FriendRequestActivity friendRequestActivity) {
        this.activity = friendRequestActivity;
    }

    @Override
    public final void onClick(View view) {
        // Does nothing while the activity is blocked or AppUtils.debounce() returns false.
        if (!(this.activity.isBlocked || !AppUtils.debounce())) {
            this.activity.requestedManageShown = true;
            FriendAddManageFragment fragment = FriendAddManageFragment.newInstance(1);
            fragment.listener = this;
            FragmentTransaction transaction = new getVirtualChildCount(this.activity.getSupportFragmentManager());
            transaction.IconCompatParcelizer(android.R.id.content, fragment, "FriendAddManageFragment", 1);
            // If this flag is false, the fragment cannot join the back stack, so this throws.
            if (transaction.MediaBrowserCompat$CustomActionResultReceiver) {
                transaction.read_3 = true;
                transaction.MediaSessionCompat$ResultReceiverWrapper = "FriendAddManageFragment";
                transaction.write();
                return;
            }
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    @Override
    public final void onFinished() {
        this.activity.refreshRequests();
    }
}
