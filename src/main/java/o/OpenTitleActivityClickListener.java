package o;

import app.ChatRoomBackgroundActivity;
import android.content.Intent;
import android.view.View;

import com.soldeno.lysn.R;

/**
 * Closes the dialog and opens the background picker (RoomBackgroundPickActivity, with no room: the default
 * background) with the room-background title.
 */
final class OpenTitleActivityClickListener implements DialogItem.OnClickListener {

    private ChatRoomBackgroundActivity activity;
    private MessageDialog dialog;

    OpenTitleActivityClickListener(ChatRoomBackgroundActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog != null) {
            dialog.dismiss();
        }
        Intent changeTitleIntent = new Intent(activity, RoomBackgroundPickActivity.class);
        changeTitleIntent.putExtra("title", activity.getString(R.string.title_room_background));
        activity.startActivity(changeTitleIntent);
    }
}
