package o

import app.ApiLogger
import app.ChatRepository
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import common.AppContextHolder
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePutOpenChat
import com.soldeno.lysn.RoomInfo

class PutOpenChatCallback(listener: IOnRequestListener<in ResponsePutOpenChat>, private val impl: ChatRepository) :
    Callback<ResponsePutOpenChat> {
    private val listener: IOnRequestListener<ResponsePutOpenChat> =
        listener as IOnRequestListener<ResponsePutOpenChat>

    override fun onResponse(
        call: Call<ResponsePutOpenChat>,
        response: Response<ResponsePutOpenChat>
    ) {
        // Only a returned roominfo is stored. Without it nothing is saved and the listener gets
        // false.
        response.body()?.roominfo?.let {
            val roomInfo = RoomInfo(it)
            val kept = impl.state.saveRoom(AppContextHolder.getContext(), roomInfo)
            // The body's roomIdx is set from the stored RoomInfo before the listener sees it.
            response.body()?.roomIdx = kept.roomIdx
        }
        listener.onResult(response.body()?.roominfo != null, response.body())
    }

    override fun onFailure(call: Call<ResponsePutOpenChat>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }

}
