package chat;

import android.view.View;

import com.soldeno.lysn.TalkInfo;

import o.BubbleReplyView;

/**
 * Binds the adapter's long click (and its highlight-clearing touch) on the emoji of a bubble reply
 * row, as ChatTalkListener does for the other rows. Null views and items are skipped.
 */
final class BubbleReplyListener implements BubbleReplyView.BubbleReplyViewListener {
    private final ChatListAdapter owner;

    BubbleReplyListener(ChatListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onBind(View view, TalkInfo talkItem) {
        if (view == null || talkItem == null) {
            return;
        }
        this.owner.bindLongClick(view, talkItem);
        view.setOnTouchListener(this.owner);
    }
}
