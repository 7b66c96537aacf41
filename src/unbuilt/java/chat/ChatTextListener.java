package chat;

import com.soldeno.lysn.TalkInfo;
import android.view.View;

/**
 * Routes text content callbacks to the adapter. Updates and link clicks need a non-null item and
 * actionListener.
 */
final class ChatTextListener implements TextContentView.IOnTextViewListener
{
    private ChatListAdapter owner;

    ChatTextListener(final ChatListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onTalkUpdated(final TalkInfo item) {
        if (item != null && this.owner.actionListener != null) {
            this.owner.actionListener.onRefresh();
        }
    }

    /**
     * Both view and item must be non-null, otherwise nothing is bound.
     */
    @Override
    public final void onBindLongClick(final View view, final TalkInfo item) {
        if (view != null && item != null) {
            this.owner.bindLongClick(view, item);
            if (view != null) {
                view.setOnTouchListener(this.owner);
            }
        }
    }

    @Override
    public final void onLinkClick(final TalkInfo item) {
        if (item != null && this.owner.actionListener != null) {
            this.owner.actionListener.onLinkClick(item);
        }
    }

    @Override
    public final boolean isOwnContainer(final TalkInfo item) {
        return this.owner.isOwnContainer(item);
    }

    @Override
    public final boolean isLongTextEnabled() {
        return this.owner.isLongTextEnabled();
    }
}
