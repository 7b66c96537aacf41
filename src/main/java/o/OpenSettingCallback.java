/*
 * Dismisses the dialog when there is one, then starts AccountSelectActivity for a result. The
 * request code is 10001, so the answer returns to the activity's onActivityResult under that code.
 */
package o;

import common.AccountSelectActivity;
import android.content.Intent;
import android.view.View;

final class OpenSettingCallback implements MessageDialog.OnButtonClickListener {
    private CalendarDetailActivity activity;
    private MessageDialog dialog;

    OpenSettingCallback(CalendarDetailActivity activity, MessageDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onButtonClick(View view) {
        if (dialog != null) {
            dialog.dismiss();
        }

        Intent intent = new Intent(activity, AccountSelectActivity.class);
        activity.startActivityForResult(intent, 10001);
    }
}
