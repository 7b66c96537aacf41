package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePutOpenChat
import com.soldeno.lysn.RoomInfo

class OpenChatCallback(listener: IOnRequestListener<in ResponsePutOpenChat>, private val impl: ChatRoomRepository) :
    ApiCallback<ResponsePutOpenChat> {
    private val listener: IOnRequestListener<ResponsePutOpenChat> =
        listener as IOnRequestListener<ResponsePutOpenChat>

    override fun onSuccess(
        call: ApiCall<ResponsePutOpenChat>,
        response: ApiResponse<ResponsePutOpenChat>
    ) {
        // Only a returned roominfo is stored. Without it nothing is saved and the listener gets
        // false.
        response.body?.roominfo?.let {
            val roomInfo = RoomInfo(it)
            impl.roomInfoStore.save(ChatRoomRepository.roomKey, roomInfo)
            // The body's roomIdx is set from the stored RoomInfo before the listener sees it.
            response.body?.roomIdx = roomInfo.roomIdx
        }
        listener.onResult(response.body?.roominfo != null, response.body)
    }

    override fun onFailure(call: ApiCall<ResponsePutOpenChat>, e: Throwable) {
        ApiErrorLogger.log(call, e)
        listener.onResult(false, null)
    }

}
