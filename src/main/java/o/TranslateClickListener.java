/*
 * Forwards a tap on a message's translate button to the chat view's talkViewListener, passing the
 * message captured when setTalkInfo created this listener.
 */
package o;

import com.soldeno.lysn.TalkInfo;
import common.AppUtils;
import android.view.View;

final class TranslateClickListener implements View.OnClickListener {
    private ChatMessageView chatView;
    private TalkInfo message;

    TranslateClickListener(final ChatMessageView _chatView, final TalkInfo _msg) {
        chatView = _chatView;
        message = _msg;
    }

    @Override
    public final void onClick(View v) {
        // Taps are ignored when AppUtils.debounce() refuses them.
        if (!AppUtils.debounce()) {
            return;
        }

        // If the view has no listener when tapped, the tap is dropped.
        if (chatView.talkViewListener != null) {
            chatView.talkViewListener.onTranslateClick(message);
        }
    }
}
