package app;

import android.view.View;
import common.AppUtils;

final class MembershipActivity$SettingActivity$3 implements View.OnClickListener {
    private MembershipActivity$SettingActivity reader;

    MembershipActivity$SettingActivity$3(MembershipActivity$SettingActivity settingActivity) {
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
