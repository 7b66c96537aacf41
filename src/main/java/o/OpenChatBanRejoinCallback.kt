/*
 * Handles the reply to an open-chat ban-rejoin request. When the body carries room info, the room
 * is saved through the repository state, and the stored room index is written back onto the body
 * before the listener hears of it. Network failures are logged and reported as failure with no
 * body.
 */
package o

import app.ChatRepository
import common.AppContextHolder
import app.ApiLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePutOpenChatBanRejoin
import com.soldeno.lysn.RoomInfo

class OpenChatBanRejoinCallback(listener: IOnRequestListener<in ResponsePutOpenChatBanRejoin>, private val impl: ChatRepository) :
    Callback<ResponsePutOpenChatBanRejoin> {
    private val listener: IOnRequestListener<ResponsePutOpenChatBanRejoin> =
        listener as IOnRequestListener<ResponsePutOpenChatBanRejoin>

    override fun onResponse(
        call: Call<ResponsePutOpenChatBanRejoin>,
        response: Response<ResponsePutOpenChatBanRejoin>
    ) {
        response.body()?.roominfo?.let {
            val roomInfo = RoomInfo(it)
            val kept = impl.state.saveRoom(AppContextHolder.getContext(), roomInfo)
            // Retrofit returns the same body object on each body() call, so this index stays on
            // the instance the listener receives.
            response.body()?.roomIdx = kept.roomIdx
        }
        listener.onResult(response.body()?.roominfo != null, response.body())
    }

    override fun onFailure(call: Call<ResponsePutOpenChatBanRejoin>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }

}
