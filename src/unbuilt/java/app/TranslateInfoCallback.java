/*
 * Translation listener that works only while the activity is still open: it hides the translation
 * progress view and, if some translated entries came back, applies the translation to the
 * activity's current translate target.
 */
package app;

import android.view.View;

import com.soldeno.lysn.domains.TranslateInfo;

import java.util.AbstractCollection;
import o.CallbackHolder;

final class TranslateInfoCallback implements CallbackHolder.TranslateListener {
    private MessageListActivity activity;

    TranslateInfoCallback(MessageListActivity messageListActivity) {
        this.activity = messageListActivity;
    }

    @Override
    public final void onTranslated(TranslateInfo translateInfo) {
        if (!this.activity.closed && !this.activity.isFinishing() && !this.activity.isDestroyed()) {
            // The progress view is hidden even when the result is null or empty, so it does not
            // stay shown after a failed or empty translation.
            this.activity.translateProgress.setVisibility(View.GONE);
            if (translateInfo != null) {
                AbstractCollection translatedList = translateInfo.getTranslated();
                if (translatedList != null && translatedList.size() != 0) {
                    MessageListActivity messageListActivity = this.activity;
                    MessageListActivity.applyTranslation(messageListActivity, messageListActivity.translateTarget, true);
                }
            }
        }
    }
}
