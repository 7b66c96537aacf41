package app;

import android.content.Intent;
import android.view.View;

final class PostDetailBlockConfirm implements ConfirmDialog.Listener {
    private PostDetailActivity activity;

    PostDetailBlockConfirm(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(View view) {
        if (!this.activity.isDestroyed) {
            // Broadcasts the block action and then closes the screen.
            this.activity.sendBroadcast(new Intent("com.tordanex.bubble.sports.moim.manager.action.block"));
            this.activity.finish();
        }
    }
}
