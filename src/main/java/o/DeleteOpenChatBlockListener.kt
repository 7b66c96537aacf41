/*
 * Turns the reply to a request that lifts an open-chat block into a listener result, saving any
 * returned room through the repository state; a network failure is logged and reported as false
 * with a null body.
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
import com.soldeno.lysn.data.model.api.ResponseDeleteOpenChatBlock

class DeleteOpenChatBlockListener(
    private val listener: IOnRequestListener<in ResponseDeleteOpenChatBlock>,
    private val database: ChatRepository
) : Callback<ResponseDeleteOpenChatBlock> {
    override fun onResponse(call: Call<ResponseDeleteOpenChatBlock>, result: Response<ResponseDeleteOpenChatBlock>) {
        val roomInfo = result.body()?.roominfo
        if (roomInfo != null) {
            val roomInfoInner = RoomInfo(roomInfo)
            database.state.saveRoom(AppContextHolder.getContext(), roomInfoInner)
        }
        // A body without roominfo, or no body at all, is reported as false, but whatever body
        // exists is still passed on.
        listener.onResult(result.body()?.roominfo != null, result.body())
    }

    override fun onFailure(call: Call<ResponseDeleteOpenChatBlock>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}
