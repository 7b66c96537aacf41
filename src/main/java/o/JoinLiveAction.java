package o;

import android.view.View;

import com.soldeno.lysn.friendList.viewmodel.FriendsViewModelImpl;
import com.soldeno.lysn.friendList.viewmodel.FriendsViewModelImpl$LoadFriends;
import com.soldeno.lysn.live.replay.model.ResponsePlayingLiveInfo;

/**
 * The click on a friend's live row: hands the live to the view model, which opens its room or
 * shows why it cannot.
 */
public final class JoinLiveAction implements View.OnClickListener {
    private final FriendsViewModelImpl viewModel;
    private final ResponsePlayingLiveInfo info;

    public JoinLiveAction(FriendsViewModelImpl viewModel, ResponsePlayingLiveInfo info) {
        this.viewModel = viewModel;
        this.info = info;
    }

    @Override
    public void onClick(View view) {
        FriendsViewModelImpl$LoadFriends.handleLiveClick(viewModel, info);
    }
}
