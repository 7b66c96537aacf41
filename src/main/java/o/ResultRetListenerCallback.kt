/*
 * Reports a BaseResponse call to an IOnRequestListener using the body's ret flag, giving false for
 * a missing body or a logged transport failure; negativeButtonCoroutine enqueues it.
 */
package o

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger

import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener

class ResultRetListenerCallback internal constructor(private val listener: IOnRequestListener<in BaseResponse>) : Callback<BaseResponse> {

    override fun onResponse(call: Call<BaseResponse>, result: Response<BaseResponse>) {
        listener.onResult(result.body()?.ret ?: false, result.body())
    }

    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        ApiLogger.log(call, t)
        listener.onResult(false, null)
    }
}
