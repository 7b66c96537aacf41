package bubble;

import android.view.View;

import common.AppUtils;

/**
 * The drafts footer's button: drafts whose sending is still unknown are checked with the server
 * first (as the input's lock does), then the drafts left go to the preview, from which they are
 * sent.
 */
final class FooterActionListener implements View.OnClickListener, ChatActivity.DraftCheckAction {
    private final ChatActivity activity;

    FooterActionListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (AppUtils.debounce() && !AppUtils.isInvalid(this.activity)) {
            this.activity.verifyDraftsThen(this);
        }
    }

    @Override
    public void onVerified() {
        if (!AppUtils.isInvalid(this.activity) && !this.activity.talkList.isEmpty()) {
            ChatActivity.showPreview(this.activity);
        }
    }
}
