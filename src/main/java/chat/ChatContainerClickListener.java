/*
 * Click handler the adapter puts on pung bubbles of container-1 items; it reports the click as
 * onPrivateClick.
 */
package chat;

import common.AppUtils;
import com.soldeno.lysn.TalkInfo;
import android.view.View;

final class ChatContainerClickListener implements View.OnClickListener
{
    private ChatListAdapter owner;
    /**
     * Fixed at construction, so the adapter builds a new instance on every bind of a pooled view.
     */
    private TalkInfo talkInfo;

    ChatContainerClickListener(final ChatListAdapter owner, final TalkInfo talkInfo) {
        this.owner = owner;
        this.talkInfo = talkInfo;
    }

    /**
     * Clicks refused by AppUtils.debounce() are dropped before reaching onPrivateClick.
     */
    @Override
    public final void onClick(final View view) {
        if (!AppUtils.debounce()) {
            return;
        }
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onPrivateClick(this.talkInfo);
        }
    }
}
