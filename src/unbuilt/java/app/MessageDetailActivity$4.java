/*
 * Debounced click listener that toggles translation of the shown message. When a translation is
 * visible it calls showTranslation with false; otherwise it calls access$16900 with false.
 */
package app;

import android.view.View;
import common.AppUtils;

final class MessageDetailActivity$4 implements View.OnClickListener {
    private MessageDetailActivity activity;

    MessageDetailActivity$4(MessageDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if(AppUtils.debounce()) {
            if(MessageDetailActivity.isTranslationShown(this.activity)) {
                this.activity.showTranslation(this.activity.message, false);
                // The early return keeps the two branches exclusive, so only one of the two calls
                // runs per click.
                return;
            }

            MessageDetailActivity.access$16900(this.activity, false);
        }
    }
}
