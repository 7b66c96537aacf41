/*
 * Handles the response to an open chat sub manager request. When the body carries room info, the
 * room is saved through the repository's state, and the saved room's index is copied back into the
 * body before the listener sees it. Failures are logged and reported as false with no body.
 */
package o

import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import app.ChatRepository
import common.AppContextHolder
import retrofit2.Call
import com.soldeno.lysn.RoomInfo
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostOpenChatSubManager

class MultiChoiceItemsCallback internal constructor(private val listener: IOnRequestListener<in ResponsePostOpenChatSubManager>,
    private val impl: ChatRepository) : Callback<ResponsePostOpenChatSubManager> {

    override fun onResponse(call: Call<ResponsePostOpenChatSubManager>,
        result: Response<ResponsePostOpenChatSubManager>) {
        result.body()?.roominfo?.let { roomInfo ->
            val room = RoomInfo(roomInfo)
            val kept = impl.state.saveRoom(AppContextHolder.getContext(), room)
            result.body()?.run { roomIdx = kept.roomIdx }
        }
        // Success means the body held room info, so a body without it reports false but is still
        // passed on.
        listener.onResult(result.body()?.roominfo != null, result.body())
    }

    override fun onFailure(call: Call<ResponsePostOpenChatSubManager>, t: Throwable) {
        ApiLogger.log(call, t)
        listener.onResult(false, null)
    }
}
