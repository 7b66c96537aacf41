package app;

import android.view.View;
import common.AppUtils;

final class MembershipSettingCloseClickListener implements View.OnClickListener {
    private MembershipActivity$SettingActivity reader;

    MembershipSettingCloseClickListener(MembershipActivity$SettingActivity settingActivity) {
        this.reader = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Same close guard as the membership screen: the click must pass isValidClick and the
        // activity must not be destroyed.
        if (AppUtils.debounce() && !this.reader.destroyed) {
            this.reader.finish();
        }
    }
}
