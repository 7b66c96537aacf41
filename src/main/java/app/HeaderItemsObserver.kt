package app

import androidx.lifecycle.Observer
import com.soldeno.lysn.TalkInfo

/**
 * Draws the chat room's list again when its header rows change.
 */
class HeaderItemsObserver(private val adapter: ChatRoomAdapter) : Observer<List<TalkInfo>> {
    override fun onChanged(value: List<TalkInfo>) {
        adapter.refresh()
    }
}
