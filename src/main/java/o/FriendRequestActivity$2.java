package o;

import android.view.View;

final class FriendRequestActivity$2 implements View.OnClickListener {
    private FriendRequestActivity activity;

    FriendRequestActivity$2(FriendRequestActivity friendRequestActivity) {
        this.activity = friendRequestActivity;
    }

    @Override
    public final void onClick(View view) {
        // Closes the screen; no blocked or click check applies here.
        this.activity.finish();
    }
}
