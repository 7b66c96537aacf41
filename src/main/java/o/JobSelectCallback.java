/*
 * Receives the item chosen in the job picker dialog, casts it back to JobInfo and hands it to
 * onJobSelected, which updates the label and the Save state.
 */
package o;

import com.soldeno.lysn.moim.domain.JobInfo;

final class JobSelectCallback implements ListSelectDialog.OnItemSelectedListener {
    private UserInfoEditFragment fragment;

    JobSelectCallback(UserInfoEditFragment userInfoEditFragment) {
        this.fragment = userInfoEditFragment;
    }

    @Override
    public final void onItemSelected(Object obj) {
        UserInfoEditFragment.onJobSelected(this.fragment, (JobInfo) obj);
    }
}
