/*
 * Relays a BaseResponse call to a listener: success is the body's ret flag, and a failed call is
 * logged and reported as false with a null body.
 */
package network

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger

class ChatRepositoryBaseResponseCallback(listener: IOnRequestListener<in BaseResponse>) :
    Callback<BaseResponse> {
    private val listener: IOnRequestListener<BaseResponse> =
        listener

    override fun onResponse(call: Call<BaseResponse>, result: Response<BaseResponse>) {
        // Yields false when the body is null, for example on a non-2xx status.
        listener.onResult(result.body()?.ret == true, result.body())
    }

    override fun onFailure(call: Call<BaseResponse>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}
