package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.soldeno.lysn.TalkInfo

/**
 * On a change of the chat room's messages: a message being sent that now stands among them
 * (same ckey) leaves the sending list, and the room's list is drawn again.
 */
class MessagesChangedObserver(
    private val messages: MutableLiveData<List<TalkInfo>>,
    private val pendingMessages: MutableLiveData<List<TalkInfo>>,
    private val activity: BaseChatRoomActivity
) : Observer<List<TalkInfo>> {
    override fun onChanged(value: List<TalkInfo>) {
        dropSent(value, pendingMessages)
        (activity.chatAdapter as? ChatRoomAdapter)?.refresh()
    }

    companion object {
        fun dropSent(sent: List<TalkInfo>?, pendingMessages: MutableLiveData<List<TalkInfo>>) {
            val pending = pendingMessages.value ?: return
            val keys = sent.orEmpty().mapNotNull { it.ckey }.toHashSet()
            val left = pending.filter { it.ckey == null || it.ckey !in keys }
            if (left.size != pending.size) pendingMessages.value = left
        }
    }
}
