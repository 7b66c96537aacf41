package app

import androidx.lifecycle.Observer
import com.soldeno.lysn.TalkInfo

/**
 * Keeps the chat room's list at its last message when messages change while it is at the bottom.
 */
class MessagesScrollObserver(private val activity: BaseChatRoomActivity) : Observer<List<TalkInfo>> {
    override fun onChanged(value: List<TalkInfo>) {
        val list = activity.binding.chatRoomRecyclerView
        val count = list.adapter?.itemCount ?: 0
        if (count > 0 && !list.canScrollVertically(1)) {
            list.scrollToPosition(count - 1)
        }
    }
}
