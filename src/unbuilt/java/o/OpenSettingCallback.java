package o;

import android.content.Intent;
import android.view.View;

final class OpenSettingCallback implements ConfirmDialog.OnConfirmClickListener {
    private CalendarDetailActivity activity;
    private MessageDialog dialog;

    OpenSettingCallback(CalendarDetailActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onConfirmClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }

        Intent intent = new Intent(activity, CalendarSettingActivity.class);
        // The activity's result handling must match this request code.
        activity.startActivityForResult(intent, 10001);
    }
}
