package app;

import com.soldeno.lysn.domains.TranslateInfo;

import java.util.AbstractCollection;

final class MessageDetailActivity$2 implements TranslateManager.TranslateCallback {
    private MessageDetailActivity activity;

    MessageDetailActivity$2(MessageDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onTranslateInfo(TranslateInfo translateInfo) {
        // The translation can arrive after the screen is gone, so nothing is touched once the
        // activity is closed, finishing or destroyed.
        if((!this.activity.closed) && (!this.activity.isFinishing()) && (!this.activity.isDestroyed())) {
            // The progress view is hidden even for a null or empty result. The translation shows
            // only when at least one entry exists.
            this.activity.progressView.setVisibility(8);
            if(translateInfo == null) {
                return;
            }
            AbstractCollection translated = translateInfo.getTranslated();
            if((translated != null) && (translated.size() != 0)) {
                this.activity.showTranslation(this.activity.message, true);
            }
        }
    }
}
