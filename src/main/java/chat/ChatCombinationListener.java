/*
 * Connects a combination content view to its adapter: each bound subview gets the adapter's
 * long-click handling and touch listener, and link support follows the adapter's isLongTextEnabled
 * hook.
 */
package chat;

import app.ChatCombinationView;

import com.soldeno.lysn.TalkInfo;
import android.view.View;

final class ChatCombinationListener implements ChatCombinationView.IOnCombinationViewListener
{
    private ChatListAdapter owner;

    ChatCombinationListener(final ChatListAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onBindView(final View view, final TalkInfo item) {
        // A null view or item leaves the subview's listeners as they were.
        if (view != null && item != null) {
            this.owner.bindLongClick(view, item);
            if (view != null) {
                view.setOnTouchListener(this.owner);
            }
        }
    }

    @Override
    public final boolean isLinkEnabled() {
        return this.owner.isLongTextEnabled();
    }
}
