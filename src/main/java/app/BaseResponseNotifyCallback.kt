/*
 * Forwards a BaseResponse call's outcome to the listener as ret == true plus the body; an error
 * status leaves body() null and so reports false, and a failed call is logged and then reported as
 * false with null.
 */
package app

import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseResponseNotifyCallback(private val listener: IOnRequestListener<in BaseResponse>) : Callback<BaseResponse> {

    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        listener.onResult(response.body()?.ret == true, response.body())
    }

    override fun onFailure(call: Call<BaseResponse>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        listener.onResult(false, null)
    }
}
