/*
 * Click listener that finishes the activity given to its constructor on every click, without
 * checking the clicked view.
 */
package o;

import android.view.View;

/**
 * Closes the timed lock screen.
 */
final class TimedLockCloseClickListener implements View.OnClickListener {

    private TimedLockSettingActivity activity;

    TimedLockCloseClickListener(TimedLockSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
