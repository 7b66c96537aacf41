package app

import androidx.lifecycle.LiveData
import com.soldeno.lysn.TalkInfo

/**
 * The chat room's list, in this order: the header rows, the messages, the pinned rows, the
 * messages being sent and the footer rows; refresh() reads the five lists again.
 */
class ChatRoomAdapter(
    private val headerItems: LiveData<List<TalkInfo>>,
    private val messages: LiveData<List<TalkInfo>>,
    private val pinnedItems: LiveData<List<TalkInfo>>,
    private val pendingMessages: LiveData<List<TalkInfo>>,
    private val footerItems: LiveData<List<TalkInfo>>
) : MessageListAdapter() {

    var backgroundSource: BackgroundLayout.Provider? = null
        private set

    init {
        refresh()
    }

    fun setBackgroundSource(provider: BackgroundLayout.Provider) {
        backgroundSource = provider
    }

    fun refresh() {
        items.clear()
        for (source in listOf(headerItems, messages, pinnedItems, pendingMessages, footerItems)) {
            source.value?.forEach { items.add(ListItem(it, null)) }
        }
        notifyDataSetChanged()
    }
}
