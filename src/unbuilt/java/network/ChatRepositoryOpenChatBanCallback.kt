package network

import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatBan

class ChatRepositoryOpenChatBanCallback(listener: IOnRequestListener<in ResponsePostOpenChatBan>, private val impl: ChatRepository) :
    ResponseHandler<ResponsePostOpenChatBan> {
    private val listener: IOnRequestListener<ResponsePostOpenChatBan> =
        listener as IOnRequestListener<ResponsePostOpenChatBan>

    override fun onSuccess(
        call: ApiCallback<ResponsePostOpenChatBan>,
        result: ApiCall<ResponsePostOpenChatBan>
    ) {
        // Store the returned room and copy its index into the response
        result.response?.let {
            it.roominfo?.let { roomInfoIF ->
                val info = RoomInfo(roomInfoIF)
                // The room is stored before the listener runs, so callers can read it back from
                // the DAO.
                impl.roomDao.updateRoomInfo(ChatRepository.roomInfoKey, info)
                // The index is copied into the response for callers that only read roomIdx.
                result.response?.roomIdx = info.roomIdx
            }
        }
        // Success depends on roominfo being present, not on ret.
        listener.onResult(result.response?.roominfo != null, result.response)
    }

    override fun onFailure(call: ApiCallback<ResponsePostOpenChatBan>, e: Throwable) {
        BroadcastSession.handleFailure(call, e)
        listener.onResult(false, null)
    }
}
