/*
 * Delivers a ResponseGetStarTalkByOrderId lookup to its listener; unlike the other callbacks here
 * it checks no ret field, so any parsed body counts as success.
 */
package o

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetStarTalkByOrderId

class StarTalkOrderCallback internal constructor(
    private val listener: IOnRequestListener<ResponseGetStarTalkByOrderId>
) : Callback<ResponseGetStarTalkByOrderId> {
    override fun onResponse(call: Call<ResponseGetStarTalkByOrderId>, response: Response<ResponseGetStarTalkByOrderId>) {
        // Only a null body, as for a non-2xx status, reports false.
        response.body()?.let { listener.onResult(true, it) } ?: listener.onResult(false, null)
    }

    override fun onFailure(call: Call<ResponseGetStarTalkByOrderId>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}
