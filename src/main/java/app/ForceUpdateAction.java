package app;

import android.view.View;

/**
 * The update button of AppUpdateActivity's type-1 update dialog (written from its call site: the
 * button opens the store page of the app).
 */
final class ForceUpdateAction {
    static final class Listener implements View.OnClickListener {
        private final AppUpdateActivity activity;

        Listener(AppUpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            activity.restartDownload();
        }
    }
}
