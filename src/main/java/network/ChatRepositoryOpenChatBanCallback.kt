/*
 * Handles the open-chat ban response. When a room comes back, it is stored in the repository state
 * and its index is copied into the body before the listener is told. Transport failures are logged
 * and reported as false with no body.
 */
package network

import common.AppContextHolder
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatBan
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import app.ChatRepository

class ChatRepositoryOpenChatBanCallback(listener: IOnRequestListener<in ResponsePostOpenChatBan>, private val impl: ChatRepository) :
    Callback<ResponsePostOpenChatBan> {
    private val listener: IOnRequestListener<ResponsePostOpenChatBan> =
        listener as IOnRequestListener<ResponsePostOpenChatBan>

    override fun onResponse(
        call: Call<ResponsePostOpenChatBan>,
        result: Response<ResponsePostOpenChatBan>
    ) {
        // Store the returned room and copy its index into the response
        result.body()?.let {
            it.roominfo?.let { roomInfoIF ->
                val info = RoomInfo(roomInfoIF)
                impl.state.saveRoom(AppContextHolder.getContext(), info)
                // body() returns the same instance here, so the listener gets the updated index.
                result.body()?.roomIdx = info.roomIdx
            }
        }
        // Success depends only on roominfo being present, not on any ret flag, so a body without a
        // room reports false.
        listener.onResult(result.body()?.roominfo != null, result.body())
    }

    override fun onFailure(call: Call<ResponsePostOpenChatBan>, e: Throwable) {
        // Reached only when no HTTP response arrived.
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}
