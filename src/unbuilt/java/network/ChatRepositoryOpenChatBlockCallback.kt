package network

import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatBlock

class ChatRepositoryOpenChatBlockCallback(listener: IOnRequestListener<in ResponsePostOpenChatBlock>, private val impl: ChatRepository) :
    ResponseHandler<ResponsePostOpenChatBlock> {
    private val listener: IOnRequestListener<ResponsePostOpenChatBlock> =
        listener as IOnRequestListener<ResponsePostOpenChatBlock>

    override fun onSuccess(
        call: ApiCallback<ResponsePostOpenChatBlock>,
        result: ApiCall<ResponsePostOpenChatBlock>
    ) {
        // Store the returned room
        result.response?.let {
            it.roominfo?.let { roomInfoIF ->
                val info = RoomInfo(roomInfoIF)
                // The room is stored before the listener runs. The response's roomIdx is left
                // unchanged here.
                impl.roomDao.updateRoomInfo(ChatRepository.roomInfoKey, info)
            }
        }
        // Success depends only on roominfo being returned, not on ret.
        listener.onResult(result.response?.roominfo != null, result.response)
    }

    override fun onFailure(
        call: ApiCallback<ResponsePostOpenChatBlock>,
        e: Throwable
    ) {
        // Failure handling runs before the false, null report.
        BroadcastSession.handleFailure(call, e)
        listener.onResult(false, null)
    }
}
