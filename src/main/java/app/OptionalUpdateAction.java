package app;

import android.view.View;

/**
 * The only button of AppUpdateActivity's type-2 update dialog (written from its call site: the
 * button opens the store page of the app).
 */
final class OptionalUpdateAction {
    static final class Listener implements View.OnClickListener {
        private final AppUpdateActivity activity;

        Listener(AppUpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.retryDownload();
        }
    }
}
