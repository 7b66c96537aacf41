/*
 * Forwards events from a message container of type 1 or 2 to the adapter. Item and mention
 * callbacks ignore null input and then call the matching ChatActionListener method if one is set;
 * onTalkUpdated becomes a general onRefresh. Long-click setup, clickability and star lists are
 * answered by the adapter's own hooks, and the background comes from its backgroundProvider at
 * call time.
 */
package chat;

import com.soldeno.lysn.TalkInfo;
import o.TalkViewBase;
import android.view.View;

import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem;

import java.util.ArrayList;
import java.util.List;

final class ChatTalkListener implements TalkViewBase.OnContainerViewListener
{
    private ChatListAdapter owner;

    ChatTalkListener(final ChatListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onTalkUpdated(final TalkInfo item) {
        if (item == null) {
            return;
        }
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onRefresh();
        }
    }

    @Override
    public final void onMentionClick(final String s) {
        if (s == null) {
            return;
        }
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onMentionClick(s);
        }
    }

    @Override
    public final void onTagClick(final TalkInfo item) {
        if (item == null) {
            return;
        }
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onTagClick(item);
        }
    }

    @Override
    public final void onMentionMore(final TalkInfo item) {
        if (item == null) {
            return;
        }
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onMentionMore(item);
        }
    }

    /**
     * Star lists are passed on without a null check, so the action listener may receive null.
     */
    @Override
    public final void onStarsUpdated(final ArrayList<String> starList) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onStarsUpdated(starList);
        }
    }

    @Override
    public final void onStarsRemoved(final ArrayList<String> starList) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onStarsRemoved(starList);
        }
    }

    @Override
    public final void onReactionClick(final TalkInfo item) {
        if (item == null) {
            return;
        }
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onReactionClick(item);
        }
    }

    /**
     * Same binding as the adapter's own subviews: long click by the container rule, and the
     * adapter as touch listener for clearing the highlight.
     */
    @Override
    public final void onBindLongClick(final View view, final TalkInfo item) {
        if (item == null) {
            return;
        }
        this.owner.bindLongClick(view, item);
        if (view != null) {
            view.setOnTouchListener(this.owner);
        }
    }

    /**
     * Delegates to the overridable isClickable, which refuses container 2 and null items.
     */
    @Override
    public final boolean isClickable(final TalkInfo item) {
        return this.owner.isClickable(item);
    }

    @Override
    public final List<String> getStarList(final TalkInfo item) {
        return this.owner.getStarList(item);
    }

    /**
     * Null when the adapter has no background provider.
     */
    @Override
    public final ChatRoomBackgroundItem getBackgroundItem() {
        if (this.owner.backgroundProvider != null) {
            return this.owner.backgroundProvider.background();
        }
        return null;
    }
}
