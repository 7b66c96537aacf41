/*
 * Connects a text balloon content to the adapter: a loaded link preview asks for onRefresh, a text
 * click becomes onLinkClick, and a bound preview subview gets the adapter's long-click and touch
 * handling. Whether a preview may show follows isOwnContainer (container 1), and link support
 * follows isLongTextEnabled.
 */
package chat;

import o.ChatTextBalloonView;

import com.soldeno.lysn.TalkInfo;
import android.view.View;

final class ChatTextListener implements ChatTextBalloonView.OnChatTextEventListener
{
    private ChatListAdapter owner;

    ChatTextListener(final ChatListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onLinkPreviewLoaded(final TalkInfo item) {
        // Null items are dropped, as is every event when no action listener is set.
        if (item != null && this.owner.actionListener != null) {
            this.owner.actionListener.onRefresh();
        }
    }

    @Override
    public final void onLinkPreviewBound(final View view, final TalkInfo item) {
        if (view != null && item != null) {
            this.owner.bindLongClick(view, item);
            if (view != null) {
                view.setOnTouchListener(this.owner);
            }
        }
    }

    @Override
    public final void onTextClicked(final TalkInfo item) {
        if (item != null && this.owner.actionListener != null) {
            this.owner.actionListener.onLinkClick(item);
        }
    }

    @Override
    public final boolean canShowLinkPreview(final TalkInfo item) {
        return this.owner.isOwnContainer(item);
    }

    @Override
    public final boolean isLinkEnabled() {
        return this.owner.isLongTextEnabled();
    }
}
