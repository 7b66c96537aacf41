/*
 * Opens the job picker dialog on tap; showJobPicker itself does nothing until the job list has
 * loaded.
 */
package o;

import android.view.View;

final class JobPickerClickListener implements View.OnClickListener {
    private UserInfoEditFragment fragment;

    JobPickerClickListener(UserInfoEditFragment userInfoEditFragment) {
        this.fragment = userInfoEditFragment;
    }

    @Override
    public final void onClick(View view) {
        UserInfoEditFragment.showJobPicker(this.fragment);
    }
}
