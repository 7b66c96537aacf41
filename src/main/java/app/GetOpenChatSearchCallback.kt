/*
 * Reports the open chat search reply to the listener: ret == true with the body on a response, or
 * false with null after logging when the call fails.
 */
package app

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatSearch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetOpenChatSearchCallback(private val listener: IOnRequestListener<in ResponseGetOpenChatSearch>) : Callback<ResponseGetOpenChatSearch> {
    override fun onResponse(call: Call<ResponseGetOpenChatSearch>, response: Response<ResponseGetOpenChatSearch>) {
        listener.onResult(response.body()?.ret == true, response.body())
    }

    override fun onFailure(call: Call<ResponseGetOpenChatSearch>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        listener.onResult(false, null)
    }
}
