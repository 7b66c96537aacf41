/*
 * Click action that replaces the current dialog with the room info popup for the stored room and
 * listener, as long as the activity is still usable.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class RoomInfoDialogListener implements ClickActions.Listener {

    private Activity activity;

    private CommonDialog dialog;

    private RoomInfoPopup.Listener listener;

    private com.soldeno.lysn.RoomInfo roomInfo;

    @Override
    public final void onViewClick(View view) {
        Activity activity = this.activity;
        Dialog dialog = this.dialog;
        com.soldeno.lysn.RoomInfo roomInfo = this.roomInfo;
        RoomInfoPopup.Listener listener = this.listener;
        // Nothing happens once the activity is destroyed or finishing, so no popup window is
        // opened for an activity that is going away.
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            if (dialog != null) {
                // The current dialog is dismissed first, so only the popup stays on screen.
                dialog.dismiss();
            }
            RoomInfoPopup.show(activity, roomInfo, listener);
        }
    }

    public RoomInfoDialogListener(Activity activity, CommonDialog dialog, com.soldeno.lysn.RoomInfo roomInfo, RoomInfoPopup.Listener listener) {
        this.activity = activity;
        this.dialog = dialog;
        this.roomInfo = roomInfo;
        this.listener = listener;
    }
}
