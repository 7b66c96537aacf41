/*
 * Adapts a Retrofit callback for a BaseResponse call to an IOnRequestListener, reporting success
 * from the body's ret flag and reporting false with a null body when the call fails in transport.
 */
package o

import app.ApiLogger
import retrofit2.Response
import retrofit2.Callback
import retrofit2.Call
import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener

class InverseBackgroundForcedCallback(private val listener: IOnRequestListener<in BaseResponse>) :
    Callback<BaseResponse> {

    override fun onResponse(call: Call<BaseResponse>, result: Response<BaseResponse>) {
        // An error status leaves body() null, so the listener gets false with null.
        listener.onResult(result.body()?.ret ?: false, result.body())
    }

    override fun onFailure(call: Call<BaseResponse>, t: Throwable) {
        ApiLogger.log(call, t)
        listener.onResult(false, null)
    }
}
