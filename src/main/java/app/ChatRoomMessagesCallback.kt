package app

import com.soldeno.lysn.TalkInfo
import com.soldeno.lysn.data.model.api.RequestGetChatRoomsMessages
import com.soldeno.lysn.data.model.api.ResponseGetChatRoomsMessages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Stores and merges the messages of ChatRepository.getChatRoomsMessages off the main thread, then
 * hands the merged and the deleted messages to the listener on the main thread, with the start
 * index that the request used. A failure reports the empty result.
 */
class ChatRoomMessagesCallback(
    private val listener: ChatRepository.MessagesCallback,
    private val impl: ChatRepository,
    private val request: RequestGetChatRoomsMessages
) : Callback<ResponseGetChatRoomsMessages> {
    override fun onResponse(call: Call<ResponseGetChatRoomsMessages>, response: Response<ResponseGetChatRoomsMessages>) {
        val body = response.body()
        val roomIdx = request.roomidx
        if (body?.ret != true || roomIdx == null) {
            listener.onResult(null, null, false, 0L)
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            // Entries that cannot be read as a message are dropped, as in the restore path.
            val chats = body.chats?.mapNotNull { runCatching { TalkInfo(it) }.getOrNull() }
            val deleted = body.delchats?.mapNotNull { runCatching { TalkInfo(it) }.getOrNull() }
            val room = impl.state.roomInfoMap[roomIdx]
            val merged = impl.handleMessages(request, room, roomIdx, chats)
            val startIdx = impl.state.getIndexInfo(roomIdx).startIdx
            withContext(Dispatchers.Main) { listener.onResult(merged, deleted, false, startIdx) }
        }
    }

    override fun onFailure(call: Call<ResponseGetChatRoomsMessages>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        listener.onResult(null, null, false, 0L)
    }
}
