/*
 * Adapts a Retrofit call returning BaseResponse to IOnRequestListener, reporting success only when
 * the body's ret is true and passing the body, or false with null after logging a failure.
 */
package app

import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BaseResponseCallback(private val listener: IOnRequestListener<in BaseResponse>) : Callback<BaseResponse> {
    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        listener.onResult(response.body()?.ret == true, response.body())
    }

    override fun onFailure(call: Call<BaseResponse>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        listener.onResult(false, null)
    }
}
