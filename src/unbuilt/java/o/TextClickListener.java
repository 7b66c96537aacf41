package o;

import android.view.View;

/**
 * Forwards taps on the long-text row. The listener is read at click time, so a listener set after
 * binding is used and none means no action.
 */
final class TextClickListener implements View.OnClickListener {
    private ChatTextBalloonView balloonView;
    private ChatMessage chatMessage;

    TextClickListener(ChatTextBalloonView chatTextBalloonView, ChatMessage chatMessage) {
        this.balloonView = chatTextBalloonView;
        this.chatMessage = chatMessage;
    }

    @Override
    public final void onClick(View view) {
        if (ChatTextBalloonView.getListener(this.balloonView) != null) {
            ChatTextBalloonView.getListener(this.balloonView).onTextClicked(this.chatMessage);
        }
    }
}
