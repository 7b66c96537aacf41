/*
 * Click listener that finishes MessageDetailActivity, but only when AppUtils.debounce() returns
 * true and the activity is not stopped.
 */
package app;

import android.view.View;
import common.AppUtils;

final class MessageDetailActivity$1 implements View.OnClickListener {
    private MessageDetailActivity activity;

    MessageDetailActivity$1(MessageDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if(AppUtils.debounce()) {
            if(!this.activity.stopped) {
                this.activity.finish();
            }
        }
    }
}
