package chat;

import android.view.View;

import com.soldeno.lysn.TalkInfo;

/**
 * Forwards a tap on a live end row to onDeleteConfirm with the row's item: the one listener method that
 * no other row calls is the live rows' target (bubble.ChatActivity tells a started live from an ended
 * one by the item's live info). It reads actionListener at click time and does nothing without one.
 */
final class LiveEndClickListener implements View.OnClickListener {
    private final ChatListAdapter owner;
    private final TalkInfo item;

    LiveEndClickListener(ChatListAdapter owner, TalkInfo item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onDeleteConfirm(this.item);
        }
    }
}
