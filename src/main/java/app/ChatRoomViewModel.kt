package app

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.TalkInfo
import com.soldeno.lysn.chatmanage.background.ChatRoomBackgroundItem
import o.ChatRoomManager

/**
 * The state of one chat room screen: the room's messages and the ones still being sent
 * (messageRepository, read from the room store o.ChatRoomManager), the rows above, between and
 * below them, the attachment waiting to be sent and the room background.
 */
class ChatRoomViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The room's messages as the room store holds them: sent ones and the ones being sent.
     */
    class MessageRepository(private val viewModel: ChatRoomViewModel) {
        private val messages = MutableLiveData<List<TalkInfo>>()
        private val pending = MutableLiveData<List<TalkInfo>>()
        private val events = MutableLiveData<String>()

        fun messages(context: Context): MutableLiveData<List<TalkInfo>> {
            if (messages.value == null) loadPrevious(context)
            return messages
        }

        fun pendingMessages(context: Context): MutableLiveData<List<TalkInfo>> {
            if (pending.value == null) loadPrevious(context)
            return pending
        }

        // Messages (such as errors) that the screen shows to the user.
        fun events(): LiveData<String> = events

        // Reads the room's lists again from the store, which holds the older messages loaded so far.
        fun loadPrevious(context: Context) {
            val list = ChatRoomManager.getInstance(context).getTalkList(viewModel.roomIdx)
            messages.value = ArrayList(list.talks)
            pending.value = ArrayList(list.sendingTalks)
        }
    }

    var roomIdx: String = ""

    val app: Application get() = getApplication()

    val messageRepository = MessageRepository(this)

    val pendingAttachment = MutableLiveData<Any?>()

    val headerItems = MutableLiveData<List<TalkInfo>>()

    val pinnedItems = MutableLiveData<List<TalkInfo>>()

    val footerItems = MutableLiveData<List<TalkInfo>>()

    val background = MutableLiveData<ChatRoomBackgroundItem?>()

    // The title bar's state (o.DontalkTitleBarBinding binds it): shown or not, its title, its taps.
    @JvmField val visible = MutableLiveData<Boolean>()

    @JvmField val title = MutableLiveData<String>()

    @JvmField val clicked = MutableLiveData<Boolean>()

    // The input panel shown under the message box (o.ChatRoomBindingImpl shows the matching one).
    @JvmField val panelType = MutableLiveData<InputMode>()

    fun currentRoom(): RoomInfo? = ChatRoomManager.getInstance(app).roomInfoMap[roomIdx]

    fun roomKey(): String = roomIdx

    fun dataHolderKey(): String = roomIdx

    fun containsMessage(idx: Long): Boolean =
        messageRepository.messages(app).value?.any { it.idx == idx } == true

    // The words the room does not allow; null when the room has no such list.
    fun forbiddenWords(): Set<String>? = null

    fun release() {
        pendingAttachment.value = null
    }
}
