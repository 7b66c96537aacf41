/*
 * Closes the account selection screen on a click, but only when AppUtils.debounce() returns true,
 * so rapid repeat taps are ignored.
 */
package common;

import common.AppUtils;
import android.view.View;

final class FinishClickListener implements View.OnClickListener {
    private AccountSelectActivity activity;

    FinishClickListener(AccountSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce()) {
            this.activity.finish();
        }
    }
}
