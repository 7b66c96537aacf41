package o

import retrofit2.Call
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseDeleteOpenChatBan

class DeleteOpenChatBanListener(
    private val listener: IOnRequestListener<in ResponseDeleteOpenChatBan>,
    private val database: OpenChatRepository
) : ApiSubscriber<ResponseDeleteOpenChatBan> {
    override fun onResponse(call: Call<ResponseDeleteOpenChatBan>, result: ApiResult<ResponseDeleteOpenChatBan>) {
        val roomInfo = result.value?.roominfo
        if (roomInfo != null) {
            val roomInfoInner = RoomInfo(roomInfo)
            OpenChatRepository.getRoomInfoMap(database).put(OpenChatRepository.getRoomKey(), roomInfoInner)
            // Copies the room index back onto the response so the listener can read it.
            result.value?.roomIdx = roomInfoInner.roomIdx
        }
        // A response without room info reaches the listener as a failure.
        listener.onResult(result.value?.roominfo != null, result.value)
    }

    override fun onFailure(call: Call<ResponseDeleteOpenChatBan>, e: Throwable) {
        handleApiFailure(call, e)
        // Failure always reports false with no response.
        listener.onResult(false, null)
    }
}
