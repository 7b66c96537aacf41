package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.soldeno.lysn.TalkInfo

/**
 * On a change of the chat room's messages being sent: the ones that already stand among the
 * sent messages (same ckey) leave the sending list.
 */
class PendingMessagesChangedObserver(
    private val messages: MutableLiveData<List<TalkInfo>>,
    private val pendingMessages: MutableLiveData<List<TalkInfo>>,
    private val activity: BaseChatRoomActivity
) : Observer<List<TalkInfo>> {
    override fun onChanged(value: List<TalkInfo>) {
        MessagesChangedObserver.dropSent(messages.value, pendingMessages)
    }
}
