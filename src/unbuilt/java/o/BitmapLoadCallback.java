/*
 * Receives the fragment's image-load outcome for a bitmap. On success it hides the loading view
 * and applies the bitmap, together with the fragment's item, as the activity background. On
 * failure it only hides the loading view.
 */
package o;

import app.ChatRoomBackgroundActivity;
import android.graphics.Bitmap;
import android.view.View;

final class BitmapLoadCallback implements ChatRoomBackgroundFragment.ImageCallback {

    private ChatRoomBackgroundActivity activity;
    private Bitmap bitmap;
    private ChatRoomBackgroundFragment fragment;

    BitmapLoadCallback(ChatRoomBackgroundActivity activity, Bitmap bitmap, ChatRoomBackgroundFragment fragment) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.fragment = fragment;
    }

    @Override
    public void onLoaded() {
        // Both callbacks do nothing once the activity is finished or destroyed.
        if (activity.finished || activity.isDestroyed()) {
            return;
        }

        activity.loadingView.setVisibility(View.GONE);
        // fragment.item is read at the moment loading finishes, not when this callback was
        // created.
        activity.applyBackground(bitmap, fragment.item);
    }

    @Override
    public void onFailed() {
        if (activity.finished || activity.isDestroyed()) {
            return;
        }

        activity.loadingView.setVisibility(View.GONE);
    }
}
