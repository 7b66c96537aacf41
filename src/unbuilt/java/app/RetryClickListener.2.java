package app;

import android.view.View;

/**
 * Retry handler for a message that was already marked failed when bound. A tap does nothing when
 * CommonUtil.canClick() is false or no action listener is set.
 */
final class RetryClickListener implements View.OnClickListener {
    private ChatMessage message;
    private ChatMessageView view;

    RetryClickListener(ChatMessageView chatMessageView, ChatMessage chatMessage) {
        this.view = chatMessageView;
        this.message = chatMessage;
    }

    @Override
    public final void onClick(View view) {
        if (CommonUtil.canClick()) {
            BaseChatMessageView.OnMessageActionListener listener = this.view.actionListener;
            if (listener != null) {
                listener.onRetryClick(this.message);
            }
        }
    }
}
