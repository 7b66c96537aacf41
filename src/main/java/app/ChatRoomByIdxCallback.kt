package app

import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.ResponseGetChatRoomByRoomIdx
import common.AppContextHolder
import o.ChatRoomManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps the room of ChatRepository.requestChatRoom in the room store before the listener hears of
 * it; a failure reports the server's error code (0 when there is none).
 */
class ChatRoomByIdxCallback(private val callback: ChatRoomManager.OnRoomInfoListener, private val impl: ChatRepository) :
    Callback<ResponseGetChatRoomByRoomIdx> {
    override fun onResponse(call: Call<ResponseGetChatRoomByRoomIdx>, response: Response<ResponseGetChatRoomByRoomIdx>) {
        val body = response.body()
        val roomInfo = body?.roominfo?.let { RoomInfo(it) }
        if (body?.ret != true || roomInfo == null) {
            callback.onRoomInfo(null, false, body?.errorCode ?: 0)
            return
        }
        callback.onRoomInfo(impl.state.saveRoom(AppContextHolder.getContext(), roomInfo), true, 0)
    }

    override fun onFailure(call: Call<ResponseGetChatRoomByRoomIdx>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        callback.onRoomInfo(null, false, 0)
    }
}
