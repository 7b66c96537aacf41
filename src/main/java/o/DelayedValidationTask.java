/*
 * Runs on a worker thread started by the email watcher. It waits, then posts the remote check to
 * the UI thread.
 */
package o;

import common.AppUtils;
import android.app.Activity;
import android.os.SystemClock;

// Validates the email on the UI thread after a short delay.
final class DelayedValidationTask implements Runnable {
    final String email;
    final EmailSignUpFragment fragment;

    DelayedValidationTask(EmailSignUpFragment fragment, String email) {
        this.fragment = fragment;
        this.email = email;
    }

    @Override
    public void run() {
        if (AppUtils.isInvalid(fragment)) {
            return;
        }

        // SystemClock.sleep ignores interrupts, so a superseded task still wakes up.
        // validateEmailRemotely then drops it, because the field text no longer equals email.
        SystemClock.sleep(1000);

        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }

        final DelayedValidationTask task = this;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checked again because the fragment may have become invalid during the wait.
                if (AppUtils.isInvalid(task.fragment)) {
                    return;
                }

                EmailSignUpFragment.validateEmailRemotely(task.fragment, task.email);
            }
        });
    }
}
