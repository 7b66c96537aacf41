package chat;

import com.soldeno.lysn.TalkInfo;

import o.LiveEndView;

/**
 * Forwards the button of a live end row to onDeleteConfirm with the row's item, the live rows'
 * target (see LiveEndClickListener). It reads actionListener at click time and does nothing without
 * one.
 */
final class LiveEndViewListener implements LiveEndView.OnLiveEndViewListener {
    private final ChatListAdapter owner;
    private final TalkInfo item;

    LiveEndViewListener(ChatListAdapter owner, TalkInfo item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onLiveEndClick() {
        if (this.owner.actionListener != null) {
            this.owner.actionListener.onDeleteConfirm(this.item);
        }
    }
}
