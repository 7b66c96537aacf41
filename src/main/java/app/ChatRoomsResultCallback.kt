package app

import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.ResponseGetChatRooms
import common.AppContextHolder
import common.AppUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Keeps every room of the room list answer in the room store, then reports whether the list came.
 */
class ChatRoomsResultCallback(private val callback: AppUtils.ResultCallback, private val impl: ChatRepository) :
    Callback<ResponseGetChatRooms> {
    override fun onResponse(call: Call<ResponseGetChatRooms>, response: Response<ResponseGetChatRooms>) {
        val body = response.body()
        if (body?.ret != true) {
            callback.onResult(false)
            return
        }
        val context = AppContextHolder.getContext()
        body.rooms?.values?.forEach { room -> impl.state.saveRoom(context, RoomInfo(room)) }
        callback.onResult(true)
    }

    override fun onFailure(call: Call<ResponseGetChatRooms>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        callback.onResult(false)
    }
}
