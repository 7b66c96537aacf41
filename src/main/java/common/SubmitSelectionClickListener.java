package common;

import common.AppUtils;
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
            // -1 is Activity.RESULT_OK; the caller reads the chosen names under "selected_users".
            this.activity.setResult(-1, intent);
            this.activity.finish();
        }
    }
}
