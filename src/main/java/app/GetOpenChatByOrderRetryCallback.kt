/*
 * Passes a ResponseGetOpenChatByOrder outcome to the listener: success means the body exists and
 * its ret is true, so an error status with no body counts as failure. A failed call is logged,
 * then reported as false with null.
 */
package app

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatByOrder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetOpenChatByOrderRetryCallback(private val listener: IOnRequestListener<in ResponseGetOpenChatByOrder>) : Callback<ResponseGetOpenChatByOrder> {
    override fun onResponse(call: Call<ResponseGetOpenChatByOrder>, response: Response<ResponseGetOpenChatByOrder>) {
        listener.onResult(response.body()?.ret == true, response.body())
    }

    override fun onFailure(call: Call<ResponseGetOpenChatByOrder>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        listener.onResult(false, null)
    }
}
