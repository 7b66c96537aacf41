package app;

import android.graphics.Bitmap;

import o.ChatRoomBackgroundFragment;

/**
 * The buttons of the default background's preview (written from app.ChatRoomBackgroundActivity's
 * call, as o.SaveBackgroundCallback does for a room's own background): confirming saves the picture
 * as the default background, with the item the preview worked out for it; cancelling keeps the old
 * one.
 */
final class BackgroundPreviewListener implements ChatRoomBackgroundFragment.Listener {
    private final ChatRoomBackgroundActivity activity;
    private final Bitmap bitmap;
    private final ChatRoomBackgroundFragment fragment;

    BackgroundPreviewListener(ChatRoomBackgroundActivity activity, Bitmap bitmap, ChatRoomBackgroundFragment fragment) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        if (activity.finished || activity.isDestroyed()) {
            return;
        }
        ChatRoomBackgroundActivity.saveDefaultBackground(activity, bitmap, fragment.backgroundItem);
    }

    @Override
    public void onCancel() {
    }
}
