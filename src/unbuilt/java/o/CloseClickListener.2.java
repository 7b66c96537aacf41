package o;

import android.view.View;

/**
 * Closes the timed lock screen.
 */
final class CloseClickListener implements View.OnClickListener {

    private TimedLockSettingActivity activity;

    CloseClickListener(TimedLockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
