/*
 * Relays the result of the open chat by-order request to the listener unchanged, treating it as a
 * success only when the body's ret is true. Failures are logged through ApiLogger and reported
 * with a null body.
 */
package app

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatByOrder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetOpenChatByOrderCallback(private val listener: IOnRequestListener<in ResponseGetOpenChatByOrder>) : Callback<ResponseGetOpenChatByOrder> {
    override fun onResponse(call: Call<ResponseGetOpenChatByOrder>, response: Response<ResponseGetOpenChatByOrder>) {
        listener.onResult(response.body()?.ret == true, response.body())
    }

    override fun onFailure(call: Call<ResponseGetOpenChatByOrder>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        listener.onResult(false, null)
    }
}
