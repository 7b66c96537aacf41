/*
 * Forwards a tap on the long-text bar to the view's listener as onTextClicked, passing the message
 * this listener was created for; nothing happens while no listener is set.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import android.view.View;

final class TextClickListener implements View.OnClickListener {
    private ChatTextBalloonView balloonView;
    private TalkInfo chatMessage;

    TextClickListener(ChatTextBalloonView chatTextBalloonView, TalkInfo chatMessage) {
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
