/*
 * Receives a translation result for MessageDetailActivity, hides its loading view, and redisplays
 * the chat item only when the result holds translated entries.
 */
package app;

import android.view.View;
import com.soldeno.lysn.domains.TranslateInfo;

import java.util.AbstractCollection;

import o.CallbackHolder;

final class TranslateResultListener implements CallbackHolder.TranslateListener {
    private MessageDetailActivity activity;

    TranslateResultListener(MessageDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onTranslated(TranslateInfo translateInfo) {
        // All UI work is skipped once the activity is stopped, finishing or destroyed.
        if((!this.activity.stopped) && (!this.activity.isFinishing()) && (!this.activity.isDestroyed())) {
            this.activity.loadingView.setVisibility(View.GONE);
            // The loading view is hidden before this check, so a null result still clears it but
            // changes nothing else.
            if(translateInfo == null) {
                return;
            }
            AbstractCollection translated = translateInfo.getTranslated();
            if((translated != null) && (translated.size() != 0)) {
                this.activity.showMessage(this.activity.chatItem, true);
            }
        }
    }
}
