package app;

import android.view.View;

/**
 * Buttons of the intro's policy dialog. Both store the checked flag and go on to the next start
 * step; agreeing also opens the web view first.
 */
final class PolicyListener implements View.OnClickListener {
    private final IntroActivity activity;

    PolicyListener(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.markCheckedAndContinue();
    }

    static final class Agree implements View.OnClickListener {
        private final IntroActivity activity;

        Agree(IntroActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            this.activity.markCheckedAndOpenWebView();
        }
    }
}
