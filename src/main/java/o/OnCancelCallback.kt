/*
 * Reports the result of a star talk by order id lookup to an IOnRequestListener, logging and
 * reporting false when the call fails.
 */
package o

import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import retrofit2.Call
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkByOrderId

class OnCancelCallback internal constructor(private val listener: IOnRequestListener<in ResponsePostStarTalkByOrderId>) : Callback<ResponsePostStarTalkByOrderId> {

    override fun onResponse(call: Call<ResponsePostStarTalkByOrderId>, result: Response<ResponsePostStarTalkByOrderId>) {
        // Success depends only on a body being present, not on any flag inside it.
        listener.onResult(result.body() != null, result.body())
    }

    override fun onFailure(call: Call<ResponsePostStarTalkByOrderId>, t: Throwable) {
        ApiLogger.log(call, t)
        listener.onResult(false, null)
    }
}
