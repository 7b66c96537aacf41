/*
 * Turns a Retrofit BaseResponse callback into one onResult call carrying a success flag and, when
 * present, the parsed body.
 */
package o

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener

class BaseResponseCallback(
    private val listener: IOnRequestListener<BaseResponse>
) : Callback<BaseResponse> {
    override fun onResponse(call: Call<BaseResponse>, response: Response<BaseResponse>) {
        response.body()?.let {
            // Success means ret equals true; any other ret still passes the body but reports
            // false.
            listener.onResult(it.ret == true, it)
        } ?: listener.onResult(false, null)
    }

    override fun onFailure(call: Call<BaseResponse>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}
