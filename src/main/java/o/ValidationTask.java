package o;

import common.AppUtils;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Waits one second off the UI thread, then validates on the UI thread. Validity is checked before
 * and after the wait because the fragment can be destroyed meanwhile.
 */
final class ValidationTask implements Runnable {

    final EmailInputFragment fragment;
    final String email;

    /**
     * This constructor keeps the fragment and the email to validate.
     * @param fragment email fragment
     * @param email email to validate
     */
    ValidationTask(EmailInputFragment fragment, String email) {
        this.fragment = fragment;
        this.email = email;
    }

    @Override
    public void run() {
        if(AppUtils.isInvalid(fragment)) return;
        SystemClock.sleep(1000);
        final Activity activity = fragment.getActivity();
        if(activity == null) return;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(AppUtils.isInvalid(fragment)) return;

                EmailInputFragment.validateEmail(fragment, email);
            }
        });
    }
}
