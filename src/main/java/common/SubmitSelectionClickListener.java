/*
 * On a debounced click, returns the activity's selectedUsers list to the caller as a RESULT_OK
 * intent extra and closes the screen.
 */
package common;

import common.AppUtils;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class SubmitSelectionClickListener implements View.OnClickListener {
    private AccountSelectActivity activity;

    SubmitSelectionClickListener(AccountSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce()) {
            Intent intent = new Intent();
            intent.putStringArrayListExtra("selected_users", this.activity.selectedUsers);
            // The caller reads the chosen names under "selected_users".
            this.activity.setResult(Activity.RESULT_OK, intent);
            // setResult runs before finish() so the result is delivered with this close.
            this.activity.finish();
        }
    }
}
