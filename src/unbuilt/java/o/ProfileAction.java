package o;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soldeno.lysn.friendList.viewmodel.FriendsViewModelImpl;

import common.IntentExtras;

/**
 * The confirm button of the popup that FriendsViewModelImpl shows for a star's live that the
 * user cannot enter from a room: opens the star's profile.
 */
public final class ProfileAction implements View.OnClickListener {
    private final Context context;
    private final String userIdx;
    private final FriendsViewModelImpl viewModel;

    public ProfileAction(Context context, String userIdx, FriendsViewModelImpl viewModel) {
        this.context = context;
        this.userIdx = userIdx;
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra(IntentExtras.EXTRA_USER_ID, userIdx);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
