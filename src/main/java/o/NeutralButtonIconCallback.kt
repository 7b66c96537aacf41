/*
 * Passes a star talk reply redbell response to an IOnRequestListener; a failed call is logged
 * through ApiLogger and reported as false with no body.
 */
package o

import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import retrofit2.Call
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkReplyRedbell

class NeutralButtonIconCallback(private val listener: IOnRequestListener<in ResponsePostStarTalkReplyRedbell>) : Callback<ResponsePostStarTalkReplyRedbell> {

    override fun onResponse(call: Call<ResponsePostStarTalkReplyRedbell>, result: Response<ResponsePostStarTalkReplyRedbell>) {
        // True is sent for every response, including error statuses whose body is null.
        listener.onResult(true, result.body())
    }

    override fun onFailure(call: Call<ResponsePostStarTalkReplyRedbell>, t: Throwable) {
        ApiLogger.log(call, t)
        listener.onResult(false, null)
    }
}
