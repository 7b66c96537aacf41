package app;

import o.TalkViewBase;
import android.view.View;
import common.AppUtils;
import com.soldeno.lysn.TalkInfo;

/**
 * Retry handler for a message that was already marked failed when bound. A tap does nothing when
 * AppUtils.debounce() is false or no action listener is set.
 */
final class MessageRetryClickListener implements View.OnClickListener {
    private TalkInfo message;
    private ChatMessageView view;

    MessageRetryClickListener(ChatMessageView chatMessageView, TalkInfo chatMessage) {
        this.view = chatMessageView;
        this.message = chatMessage;
    }

    @Override
    public final void onClick(View view) {
        if (AppUtils.debounce()) {
            TalkViewBase.OnMessageActionListener listener = this.view.actionListener;
            if (listener != null) {
                listener.onRetryClick(this.message);
            }
        }
    }
}
