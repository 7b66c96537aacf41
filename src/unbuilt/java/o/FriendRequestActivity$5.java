package o;

import common.AppUtils;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;

import java.util.List;

final class FriendRequestActivity$5 implements View.OnClickListener, InviteNameSettingFragment.Listener {
    private FriendRequestActivity activity;

    FriendRequestActivity$5(FriendRequestActivity friendRequestActivity) {
        this.activity = friendRequestActivity;
    }

    @Override
    public final void onClick(View view) {
        // Unlike the other handlers, this ignores isBlocked; only onFinished checks it.
        if (AppUtils.debounce()) {
            InviteNameSettingFragment fragment = InviteNameSettingFragment.newInstance(0);
            fragment.listener = this;
            FragmentTransaction transaction = new getVirtualChildCount(this.activity.getSupportFragmentManager());
            transaction.initViewTreeOwners = 4099;
            transaction.IconCompatParcelizer(android.R.id.content, fragment, "InviteNameSettingFragment", 1);
            // If this flag is false, the fragment cannot join the back stack, so this throws.
            if (transaction.MediaBrowserCompat$CustomActionResultReceiver) {
                transaction.read_3 = true;
                transaction.MediaSessionCompat$ResultReceiverWrapper = "InviteNameSettingFragment";
                transaction.IconCompatParcelizer();
                return;
            }
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
    }

    @Override
    public final void onFinished() {
        // Skips updateInviteName while the activity is blocked.
        if (!this.activity.isBlocked) {
            this.activity.updateInviteName();
        }
    }

    @Override
    public final void onListUpdated(List<String> list) {
    }
}
