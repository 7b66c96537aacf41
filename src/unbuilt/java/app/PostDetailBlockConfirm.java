/*
 * Button listener for a message dialog that, while the detail activity is still alive, announces a
 * block to broadcast receivers and then closes that activity.
 */
package app;

import android.content.Intent;
import android.view.View;
import o.MessageDialog;

final class PostDetailBlockConfirm implements MessageDialog.OnButtonClickListener {
    private PostDetailActivity activity;

    PostDetailBlockConfirm(PostDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(View view) {
        // A click that arrives after the screen is destroyed does nothing, so no broadcast is
        // sent.
        if (!this.activity.destroyed) {
            // Broadcasts the block action and then closes the screen.
            this.activity.sendBroadcast(new Intent("com.tordanex.bubble.sports.moim.manager.action.block"));
            this.activity.finish();
        }
    }
}
