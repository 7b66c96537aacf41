/*
 * Turns the reply to a request that lifts an open-chat ban into a listener result, saving any
 * returned room first; a network failure is logged and reported as false with a null body.
 */
package o

import app.ApiLogger
import app.ChatRepository
import common.AppContextHolder
import retrofit2.Response
import retrofit2.Callback
import retrofit2.Call
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseDeleteOpenChatBan

class DeleteOpenChatBanListener(
    private val listener: IOnRequestListener<in ResponseDeleteOpenChatBan>,
    private val database: ChatRepository
) : Callback<ResponseDeleteOpenChatBan> {
    override fun onResponse(call: Call<ResponseDeleteOpenChatBan>, result: Response<ResponseDeleteOpenChatBan>) {
        val roomInfo = result.body()?.roominfo
        if (roomInfo != null) {
            val roomInfoInner = RoomInfo(roomInfo)
            database.state.saveRoom(AppContextHolder.getContext(), roomInfoInner)
            // Writes the saved room's roomIdx onto the body before the listener receives it.
            result.body()?.roomIdx = roomInfoInner.roomIdx
        }
        // Success depends only on roominfo being present, not on the HTTP status.
        listener.onResult(result.body()?.roominfo != null, result.body())
    }

    override fun onFailure(call: Call<ResponseDeleteOpenChatBan>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}
