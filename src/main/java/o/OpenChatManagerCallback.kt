/*
 * Processes the open-chat manager reply the same way as a join reply. Room info in the body is
 * wrapped in RoomInfo and saved with the app context, and its kept index is copied back before the
 * listener is told the outcome.
 */
package o

import app.ChatRepository
import common.AppContextHolder
import app.ApiLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePutOpenChatManager
import com.soldeno.lysn.RoomInfo

class OpenChatManagerCallback(listener: IOnRequestListener<in ResponsePutOpenChatManager>, private val impl: ChatRepository) :
    Callback<ResponsePutOpenChatManager> {
    private val listener: IOnRequestListener<ResponsePutOpenChatManager> =
        listener as IOnRequestListener<ResponsePutOpenChatManager>

    override fun onResponse(
        call: Call<ResponsePutOpenChatManager>,
        response: Response<ResponsePutOpenChatManager>
    ) {
        response.body()?.roominfo?.let {
            val roomInfo = RoomInfo(it)
            // The room index comes from what saveRoom returns, not from the reply, so the listener
            // sees the stored value.
            val kept = impl.state.saveRoom(AppContextHolder.getContext(), roomInfo)
            response.body()?.roomIdx = kept.roomIdx
        }
        listener.onResult(response.body()?.roominfo != null, response.body())
    }

    override fun onFailure(call: Call<ResponsePutOpenChatManager>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }

}
