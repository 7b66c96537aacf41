/*
 * Turns the result of the anonymous-profile open-chat request into one listener call. On a
 * response, any returned room is saved through the repository state and its index is written back
 * into the body. On a transport failure, the error is logged and failure is reported with no body.
 */
package network

import common.AppContextHolder
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatAnonymousProfile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import app.ChatRepository

class ChatRepositoryAnonymousProfileCallback internal constructor(listener: IOnRequestListener<in ResponsePostOpenChatAnonymousProfile>, private val impl: ChatRepository) :
    Callback<ResponsePostOpenChatAnonymousProfile> {
    private val listener: IOnRequestListener<ResponsePostOpenChatAnonymousProfile> =
        listener as IOnRequestListener<ResponsePostOpenChatAnonymousProfile>

    override fun onResponse(
        call: Call<ResponsePostOpenChatAnonymousProfile>,
        result: Response<ResponsePostOpenChatAnonymousProfile>
    ) {
        // Store the returned room and copy its index into the response
        result.body()?.let {
            it.roominfo?.let { roomInfoIF ->
                val info = RoomInfo(roomInfoIF)
                impl.state.saveRoom(AppContextHolder.getContext(), info)
                // body() hands back the same object each time, so the listener below sees this
                // index.
                result.body()?.roomIdx = info.roomIdx
            }
        }
        // Success means a room came back, so a null body (for example an HTTP error) or a body
        // without roominfo reports false, while still passing the body.
        listener.onResult(result.body()?.roominfo != null, result.body())
    }

    override fun onFailure(call: Call<ResponsePostOpenChatAnonymousProfile>, e: Throwable) {
        // Retrofit reaches this on network or conversion errors, not on HTTP error codes.
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}
