package app

import androidx.lifecycle.Observer
import com.soldeno.lysn.TalkInfo

/**
 * Draws the chat room's list again when its footer rows change.
 */
class FooterItemsObserver(private val adapter: ChatRoomAdapter) : Observer<List<TalkInfo>> {
    override fun onChanged(value: List<TalkInfo>) {
        adapter.refresh()
    }
}
