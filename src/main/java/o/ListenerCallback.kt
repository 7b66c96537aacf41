/*
 * Adapts Retrofit replies for plain BaseResponse calls to the listener: success is the body's ret
 * flag, a missing body counts as false, and failures are logged and reported as false.
 */
package o

import app.ApiLogger
import retrofit2.Response
import retrofit2.Callback
import retrofit2.Call
import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener

class ListenerCallback(private val listener: IOnRequestListener<in BaseResponse>) : Callback<BaseResponse> {

    override fun onResponse(call: Call<BaseResponse>, result: Response<BaseResponse>) {
        listener.onResult(result.body()?.ret == true, result.body())
    }

    override fun onFailure(call: Call<BaseResponse>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}
