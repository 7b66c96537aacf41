/*
 * Takes the reply to a settings request for the setting activity. If the activity is still alive,
 * it hides the progress view and reloads the settings from the MoimInfo cached under the
 * activity's moimIdx. The success flag and the SettingInfo argument are not read, so a failed
 * reply also refreshes from the cache.
 */
package app;

import android.view.View;
import com.soldeno.lysn.moim.domain.MoimInfo;
import com.soldeno.lysn.moim.domain.SettingInfo;
import o.MoimManager;

final class MembershipSettingResultListener implements MoimManager.SettingListener {
    private MembershipActivity$SettingActivity reader;

    MembershipSettingResultListener(MembershipActivity$SettingActivity settingActivity) {
        this.reader = settingActivity;
    }

    @Override
    public final void onResult(boolean z, SettingInfo settingInfo) {
        // A destroyed activity is left untouched, progress view included.
        if (!this.reader.destroyed) {
            this.reader.progressView.setVisibility(View.GONE);
            MoimInfo moimInfo = MoimManager.HOLDER.getInstance().moimInfoMap.get(this.reader.moimIdx);
            // With no cached MoimInfo, progress is hidden but the views, menu and buttons keep
            // their old state.
            if (moimInfo != null) {
                // settingInfo is stored before updateViews, updateMenu and updateButtons run, so
                // all three can read the new value.
                this.reader.settingInfo = moimInfo.getSettingInfo();
                MembershipActivity$SettingActivity.updateViews(this.reader);
                MembershipActivity$SettingActivity.updateMenu(this.reader);
                MembershipActivity$SettingActivity.updateButtons(this.reader);
            }
        }
    }
}
