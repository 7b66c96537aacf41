package chat;

import common.AppUtils;
import com.soldeno.lysn.TalkInfo;
import android.view.View;

/**
 * Forwards a contact click to onContactClick for this item. It first drops clicks refused by
 * AppUtils.debounce().
 */
final class ChatContactClickListener implements View.OnClickListener
{
    private ChatListAdapter owner;
    private TalkInfo talkInfo;

    ChatContactClickListener(final ChatListAdapter owner, final TalkInfo talkInfo) {
        this.owner = owner;
        this.talkInfo = talkInfo;
    }

    @Override
    public final void onClick(final View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onContactClick(this.talkInfo);
        }
    }
}
