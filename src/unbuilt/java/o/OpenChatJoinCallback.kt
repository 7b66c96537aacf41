package o

import app.ApiLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePutOpenChatJoin
import com.soldeno.lysn.RoomInfo

class OpenChatJoinCallback(listener: IOnRequestListener<in ResponsePutOpenChatJoin>, private val impl: ChatRoomRepository) :
    Callback<ResponsePutOpenChatJoin> {
    private val listener: IOnRequestListener<ResponsePutOpenChatJoin> =
        listener as IOnRequestListener<ResponsePutOpenChatJoin>

    override fun onSuccess(
        call: Call<ResponsePutOpenChatJoin>,
        response: Response<ResponsePutOpenChatJoin>
    ) {
        // Saving happens before notifying the listener, so the store is current when the caller
        // reacts.
        response.body()?.roominfo?.let {
            val roomInfo = RoomInfo(it)
            impl.roomInfoStore.save(ChatRoomRepository.roomKey, roomInfo)
            // Copies roomIdx onto the body so it matches the stored RoomInfo.
            response.body()?.roomIdx = roomInfo.roomIdx
        }
        listener.onResult(response.body()?.roominfo != null, response.body())
    }

    override fun onFailure(call: Call<ResponsePutOpenChatJoin>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }

}
