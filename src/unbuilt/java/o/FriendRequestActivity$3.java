package o;

import common.AppUtils;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

final class FriendRequestActivity$3 implements View.OnClickListener, FriendAddManageFragment.Listener {
    private FriendRequestActivity activity;

    FriendRequestActivity$3(FriendRequestActivity friendRequestActivity) {
        this.activity = friendRequestActivity;
    }

    @Override
    public final void onClick(View view) {
        if (!this.activity.isBlocked && AppUtils.debounce()) {
            // While this is true, the $8 and $10 callbacks skip their refresh.
            this.activity.requestManageShown = true;
            // Same flow as the other manage button, but opens the fragment with 0; finishing it
            // triggers refreshRequests.
            FriendAddManageFragment fragment = FriendAddManageFragment.newInstance(0);
            fragment.listener = this;
            FragmentTransaction transaction = new getVirtualChildCount(this.activity.getSupportFragmentManager());
            transaction.IconCompatParcelizer(android.R.id.content, fragment, "FriendAddManageFragment", 1);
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
