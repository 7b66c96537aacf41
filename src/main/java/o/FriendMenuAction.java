package o;

import android.content.Context;
import android.view.View;

import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.userobject.UserInfo;

/**
 * The first row of the friends tab's long-press menu: adds the user to the favorites, or takes a
 * favorite out (the row's label follows the state; 2131755934 is also the favorites section's
 * title in o.UserItemView). FriendFavoriteResultCallback reports the new state.
 */
final class FriendMenuAction implements View.OnClickListener {
    private final FriendsFragment fragment;
    private final UserInfo userInfo;

    FriendMenuAction(FriendsFragment fragment, UserInfo userInfo) {
        this.fragment = fragment;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.getContext();
        if (context == null || userInfo == null) {
            return;
        }
        UserRepository.getInstance().toggleFavorite(userInfo.useridx(), new FriendFavoriteResultCallback(fragment, userInfo, context));
    }
}
