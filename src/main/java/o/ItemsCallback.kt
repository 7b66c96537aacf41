/*
 * Passes the outcome of a BaseResponse request to an IOnRequestListener: a delivered body reports
 * its ret flag, while a failed call is logged and reported as false.
 */
package o

import app.ApiLogger
import retrofit2.Response
import retrofit2.Callback
import retrofit2.Call
import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener

class ItemsCallback(private val listener: IOnRequestListener<in BaseResponse>) : Callback<BaseResponse> {

    override fun onResponse(call: Call<BaseResponse>, result: Response<BaseResponse>) {
        // A false ret flag and a missing body both report false.
        listener.onResult(result.body()?.ret ?: false, result.body())
    }

    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        ApiLogger.log(call, t)
        listener.onResult(false, null)
    }
}
