package o;

import android.content.Context;
import android.view.View;

import com.soldeno.lysn.friendList.viewmodel.FriendsViewModelImpl;

/**
 * Forwards clicks to FriendsViewModelImpl.handleFriendUpdate with the values captured at construction. The
 * Context is held as long as this listener is.
 */
public final class FriendsClickListener implements android.view.View.OnClickListener {
    private Context context;
    private String userId;
    private FriendsViewModelImpl viewModel;

    public FriendsClickListener(Context context, String userId, FriendsViewModelImpl friendsViewModelImpl) {
        this.context = context;
        this.userId = userId;
        this.viewModel = friendsViewModelImpl;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FriendsViewModelImpl.handleFriendUpdate(this.context, this.userId, this.viewModel);
    }
}
