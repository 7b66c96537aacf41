/*
 * Click handler that closes the settings activity it was built with, but only when the shared
 * AppUtils.debounce check lets the click through.
 */
package o;

import common.AppUtils;

final class FinishActivityListener implements android.view.View.OnClickListener {
    private o.SettingsActivity activity;

    FinishActivityListener(o.SettingsActivity settingsActivity) {
        super();
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(android.view.View view) {
        if (!AppUtils.debounce()) {
        } else {
            this.activity.finish();
        }
    }
}
