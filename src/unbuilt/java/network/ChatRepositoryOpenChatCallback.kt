package network

import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostOpenChat

class ChatRepositoryOpenChatCallback internal constructor(listener: IOnRequestListener<in ResponsePostOpenChat>, private val impl: ChatRepository) :
    ResponseHandler<ResponsePostOpenChat> {
    private val listener: IOnRequestListener<ResponsePostOpenChat> =
        listener as IOnRequestListener<ResponsePostOpenChat>

    override fun onSuccess(call: ApiCallback<ResponsePostOpenChat>, result: ApiCall<ResponsePostOpenChat>) {
        // Store the returned room and copy its index into the response
        result.response?.let {
            it.roominfo?.let { roomInfoIF ->
                val info = RoomInfo(roomInfoIF)
                // The room is stored under roomInfoKey before the listener is called.
                impl.roomDao.updateRoomInfo(ChatRepository.roomInfoKey, info)
                // The index is copied so callers can use roomIdx without reading roominfo.
                result.response?.roomIdx = info.roomIdx
            }
        }
        // Success means roominfo is present. A null response or a missing room reports false.
        listener.onResult(result.response?.roominfo != null, result.response)
    }

    override fun onFailure(call: ApiCallback<ResponsePostOpenChat>, e: Throwable) {
        BroadcastSession.handleFailure(call, e)
        listener.onResult(false, null)
    }
}
