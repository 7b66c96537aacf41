/*
 * Handles the delete button of an image dialog. It deletes the image from the room image store and
 * refreshes the open room when the image belongs to it. It then dismisses the dialog and marks the
 * presenter's activity result as a deletion.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ImageDeleteClickListener implements DeleteMessageDialog.OnButtonClickListener {
    private Context context;
    private ImageItem item;
    private MessageDialog dialog;
    private ImagePresenter presenter;
    private ResultListener listener;

    public ImageDeleteClickListener(Context context, ImageItem item, MessageDialog dialog, ImagePresenter presenter, ResultListener listener) {
        this.context = context;
        this.item = item;
        this.dialog = dialog;
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public final void onButtonClick(View it) {
        Context context = this.context;
        ImageItem item = this.item;
        MessageDialog dialog = this.dialog;
        BasePresenter presenter = this.presenter;
        ResultListener listener = this.listener;
        // Only item, dialog and presenter are checked here. The listener may be null, which skips
        // result reporting.
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        RoomImageStore store = RoomImageStore.getInstance(context);
        String roomIdx = item.getRoomIdx();
        // An item without a room index skips store deletion but still dismisses the dialog and can
        // still report a result.
        if (roomIdx != null) {
            String key = store.resolve(roomIdx);
            // The store key comes from resolving the room index and is passed along with the item.
            store.delete(context, key, item);

            RoomController room = store.currentRoom;
            if (room != null) {
                String currentRoomIdx = room.getRoomIdx();
                // refresh the open room only when the deleted image belongs to it
                if (currentRoomIdx != null && Intrinsics.areEqual((Object) currentRoomIdx, (Object) roomIdx)) {
                    RoomController room2 = store.currentRoom;
                    if (room2 != null) {
                        room2.refresh();
                    }
                }
            }
        }
        dialog.dismiss();
        Activity activity = presenter.getActivity();
        // A result is set only when both the activity and the listener exist. The listener is told
        // after setResult.
        if (activity != null && listener != null) {
            Intent intent = new Intent();
            intent.putExtra("image_detail_image_deleted", true);
            // -1 equals Activity.RESULT_OK, and the extra tells the caller that the image was
            // deleted.
            activity.setResult(-1, intent);
            listener.onResultSet();
        }
    }
}
