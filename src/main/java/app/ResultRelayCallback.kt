package app

import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands a ChatRepository answer to its listener: success is ret == true, a failed call reports
 * false with no body (ConfirmStarUserCallback, ChatRoomsVotesCallback and PostChatRoomsVotesCallback
 * of ChatRepository are this).
 */
class ResultRelayCallback<T : BaseResponse>(private val listener: IOnRequestListener<in T>) : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) {
        listener.onResult(response.body()?.ret == true, response.body())
    }

    override fun onFailure(call: Call<T>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        listener.onResult(false, null)
    }
}
