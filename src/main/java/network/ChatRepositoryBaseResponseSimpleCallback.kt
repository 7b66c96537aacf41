/*
 * Forwards a BaseResponse call to a listener, reporting ret == true as success, and logging any
 * transport failure before reporting false with no body.
 */
package network

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.BaseResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger

class ChatRepositoryBaseResponseSimpleCallback(listener: IOnRequestListener<in BaseResponse>) :
    Callback<BaseResponse> {
    private val listener: IOnRequestListener<BaseResponse> =
        listener

    override fun onResponse(call: Call<BaseResponse>, result: Response<BaseResponse>) {
        // A null body or a missing ret both count as failure.
        listener.onResult(result.body()?.ret == true, result.body())
    }

    override fun onFailure(call: Call<BaseResponse>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}
