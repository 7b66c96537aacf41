package o;

import app.ChatRoomBackgroundActivity;
import android.content.DialogInterface;

/**
 * Tells the activity when the picker dialog has been dismissed, by any route.
 */
final class BackgroundPickerDismissListener implements DialogInterface.OnDismissListener {

    private ChatRoomBackgroundActivity activity;

    BackgroundPickerDismissListener(ChatRoomBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.onPickerDismissed();
    }
}
