package o;

import android.app.Activity;

/**
 * The chat room background reset (o.ChatRoomBackgroundSettingFragment.resetBackground; the class
 * stands nowhere in the first commit): a confirm dialog (its text is the background menu's reset
 * label) whose confirm runs the listener.
 */
public final class BackgroundPresets {
    private BackgroundPresets() {
    }

    public static void showResetDialog(Activity activity, MessageDialog.OnButtonClickListener listener) {
        MessageDialog dialog = new MessageDialog(activity);
        dialog.setContent(activity.getString(2131755338), null, activity.getString(2131755255),
                activity.getString(2131756460), view -> {
                    dialog.dismiss();
                    listener.onButtonClick(view);
                });
        dialog.show();
    }
}
