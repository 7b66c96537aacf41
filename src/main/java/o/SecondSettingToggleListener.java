/*
 * Debounced click handler that stores the opposite of the positive-button toggle's selected state
 * through ManageSetting.setAlarmMsgPrev, then has the activity redraw its toggles.
 */
package o;

import common.AppUtils;
import com.soldeno.lysn.infomanage.ManageSetting;

final class SecondSettingToggleListener implements android.view.View.OnClickListener {
    private o.SettingsActivity activity;

    SecondSettingToggleListener(o.SettingsActivity settingsActivity) {
        super();
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        if (!AppUtils.debounce()) {
        } else {
            // A selected toggle stores false and an unselected one stores true.
            if (this.activity.positiveButtonToggle.isSelected()) {
                ManageSetting.getInstance().setAlarmMsgPrev(this.activity, false);
            } else {
                ManageSetting.getInstance().setAlarmMsgPrev(this.activity, true);
            }
            // Runs after the write so the redrawn toggles show the newly stored value.
            SettingsActivity.refreshToggles(this.activity);
        }
    }
}
