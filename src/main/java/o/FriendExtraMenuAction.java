package o;

import android.content.Context;
import android.view.View;

import com.soldeno.lysn.data.UserRepository;
import com.soldeno.lysn.userobject.UserInfo;

/**
 * The second row of the friends tab's long-press menu: blocks the user (its label 2131755160 is
 * also app.ProfileFragment's block button); FriendBlockResultCallback reloads the list.
 */
final class FriendExtraMenuAction implements View.OnClickListener {
    private final FriendsFragment fragment;
    private final UserInfo userInfo;

    FriendExtraMenuAction(FriendsFragment fragment, UserInfo userInfo) {
        this.fragment = fragment;
        this.userInfo = userInfo;
    }

    @Override
    public void onClick(View view) {
        Context context = fragment.getContext();
        if (context == null || userInfo == null) {
            return;
        }
        UserRepository.getInstance().toggleBlock(userInfo.useridx(), new FriendBlockResultCallback(fragment, context));
    }
}
