/*
 * Turns the open-chat join reply into a listener result, first saving any returned room so the
 * listener sees the stored room index on the body.
 */
package o

import app.ChatRepository
import common.AppContextHolder
import app.ApiLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePutOpenChatJoin
import com.soldeno.lysn.RoomInfo

class OpenChatJoinCallback(listener: IOnRequestListener<in ResponsePutOpenChatJoin>, private val impl: ChatRepository) :
    Callback<ResponsePutOpenChatJoin> {
    private val listener: IOnRequestListener<ResponsePutOpenChatJoin> =
        listener as IOnRequestListener<ResponsePutOpenChatJoin>

    override fun onResponse(
        call: Call<ResponsePutOpenChatJoin>,
        response: Response<ResponsePutOpenChatJoin>
    ) {
        response.body()?.roominfo?.let {
            val roomInfo = RoomInfo(it)
            val kept = impl.state.saveRoom(AppContextHolder.getContext(), roomInfo)
            response.body()?.roomIdx = kept.roomIdx
        }
        // Success means the body carried room info. An error response or an empty body gives
        // false, along with whatever body exists.
        listener.onResult(response.body()?.roominfo != null, response.body())
    }

    override fun onFailure(call: Call<ResponsePutOpenChatJoin>, e: Throwable) {
        ApiLogger.log(call, e)
        // Failures never reach the repository; the listener just gets false and null.
        listener.onResult(false, null)
    }

}
