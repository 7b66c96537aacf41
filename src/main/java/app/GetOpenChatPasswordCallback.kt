/*
 * Forwards the open chat password reply to the listener, with success only when the body's ret is
 * true. Transport failures are logged, then reported as false with no body.
 */
package app

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatPassword
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetOpenChatPasswordCallback(private val listener: IOnRequestListener<in ResponseGetOpenChatPassword>) : Callback<ResponseGetOpenChatPassword> {
    override fun onResponse(call: Call<ResponseGetOpenChatPassword>, response: Response<ResponseGetOpenChatPassword>) {
        listener.onResult(response.body()?.ret == true, response.body())
    }

    override fun onFailure(call: Call<ResponseGetOpenChatPassword>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        listener.onResult(false, null)
    }
}
