package o;

import common.AppUtils;
import android.content.Intent;
import android.view.View;

final class FriendRequestActivitySettingClickListener implements View.OnClickListener {
    private FriendRequestActivity activity;

    FriendRequestActivitySettingClickListener(FriendRequestActivity friendRequestActivity) {
        this.activity = friendRequestActivity;
    }

    @Override
    public final void onClick(View view) {
        // Opens FriendSettingActivity through the application context, only when not blocked and
        // AppUtils.debounce() allows the click.
        if (!this.activity.isBlocked && AppUtils.debounce()) {
            Intent intent = new Intent(this.activity.getApplicationContext(), FriendSettingActivity.class);
            this.activity.startActivity(intent);
        }
    }
}
