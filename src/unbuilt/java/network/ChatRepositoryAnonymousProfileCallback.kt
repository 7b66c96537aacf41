package network

import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatAnonymousProfile

class ChatRepositoryAnonymousProfileCallback internal constructor(listener: IOnRequestListener<in ResponsePostOpenChatAnonymousProfile>, private val impl: ChatRepository) :
    ResponseHandler<ResponsePostOpenChatAnonymousProfile> {
    private val listener: IOnRequestListener<ResponsePostOpenChatAnonymousProfile> =
        listener as IOnRequestListener<ResponsePostOpenChatAnonymousProfile>

    override fun onSuccess(
        call: ApiCallback<ResponsePostOpenChatAnonymousProfile>,
        result: ApiCall<ResponsePostOpenChatAnonymousProfile>
    ) {
        // Store the returned room and copy its index into the response
        result.response?.let {
            it.roominfo?.let { roomInfoIF ->
                val info = RoomInfo(roomInfoIF)
                // The room is stored under roomInfoKey before the listener runs, so it can be read
                // back from the DAO.
                impl.roomDao.updateRoomInfo(ChatRepository.roomInfoKey, info)
                // The stored room's index is copied into the response for the caller.
                result.response?.roomIdx = info.roomIdx
            }
        }
        // Success means roominfo was returned. ret is not checked.
        listener.onResult(result.response?.roominfo != null, result.response)
    }

    override fun onFailure(call: ApiCallback<ResponsePostOpenChatAnonymousProfile>, e: Throwable) {
        BroadcastSession.handleFailure(call, e)
        listener.onResult(false, null)
    }
}
