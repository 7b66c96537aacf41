/*
 * On a debounced click, starts CalendarAccountActivity for a result; the outcome returns to the
 * account selection activity under request code 1000.
 */
package common;

import common.AppUtils;
import android.content.Intent;
import android.view.View;

import app.CalendarAccountActivity;

final class OpenPickerClickListener implements View.OnClickListener {
    private AccountSelectActivity activity;

    OpenPickerClickListener(AccountSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce()) {
            this.activity.startActivityForResult(new Intent(this.activity, CalendarAccountActivity.class), 1000);
        }
    }
}
