/*
 * Completes the open-chat request. A room in the response is saved via the repository state, and
 * its index is copied into the body so the listener can read it directly. A failed call is logged
 * and reported as false.
 */
package network

import common.AppContextHolder
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostOpenChat
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import app.ChatRepository

class ChatRepositoryOpenChatCallback internal constructor(listener: IOnRequestListener<in ResponsePostOpenChat>, private val impl: ChatRepository) :
    Callback<ResponsePostOpenChat> {
    private val listener: IOnRequestListener<ResponsePostOpenChat> =
        listener as IOnRequestListener<ResponsePostOpenChat>

    override fun onResponse(call: Call<ResponsePostOpenChat>, result: Response<ResponsePostOpenChat>) {
        // Store the returned room and copy its index into the response
        result.body()?.let {
            it.roominfo?.let { roomInfoIF ->
                val info = RoomInfo(roomInfoIF)
                impl.state.saveRoom(AppContextHolder.getContext(), info)
                // Same body instance as the listener receives, so this write reaches it.
                result.body()?.roomIdx = info.roomIdx
            }
        }
        // Success is the presence of roominfo, so an HTTP error with a null body reports false.
        listener.onResult(result.body()?.roominfo != null, result.body())
    }

    override fun onFailure(call: Call<ResponsePostOpenChat>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}
