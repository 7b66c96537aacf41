package app;

import common.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * The rooms that app.ForwardCheckCallback asked for: the forward goes to them with the toast text
 * for the caller; with none, an error toast, and the screen closes.
 */
final class ToastResultCallback implements ForwardActivity.ForwardCallback {
    private ForwardCheckCallback   callback;
    private String                 toastMessage;

    @Override
    public final void onResult(ArrayList<String> list, boolean success) {
        if (list != null && list.size() != 0) {
            Intent intent = new Intent();
            if (toastMessage != null) {
                intent.putExtra("toast_message", toastMessage);
            }
            callback.owner.setResult(Activity.RESULT_OK, intent);
            callback.owner.forwardToRooms(list);
        } else {
            AppUtils.showToast(callback.context, callback.owner.getString(2131755263), Toast.LENGTH_LONG);
            ForwardActivity activity = callback.owner;
            if (activity.launchOnFinish) {
                AppUtils.startMainActivity(callback.context, null, null, AppUtils.LaunchTarget.DEFAULT);
            }
            activity.finish();
        }
    }

    ToastResultCallback(ForwardCheckCallback callback, String str) {
        this.callback = callback;
        this.toastMessage = str;
    }
}
