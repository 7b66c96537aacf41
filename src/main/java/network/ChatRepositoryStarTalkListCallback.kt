/*
 * Passes the star-talk list result to a listener. Any HTTP response counts as success, and only a
 * transport failure is logged and reported as false with no body.
 */
package network

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetStarTalkList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger

class ChatRepositoryStarTalkListCallback internal constructor(listener: IOnRequestListener<in ResponseGetStarTalkList>) :
    Callback<ResponseGetStarTalkList> {
    private val listener: IOnRequestListener<ResponseGetStarTalkList> =
        listener as IOnRequestListener<ResponseGetStarTalkList>

    override fun onResponse(
        call: Call<ResponseGetStarTalkList>,
        result: Response<ResponseGetStarTalkList>
    ) {
        // True even when the status is an error and body() is null, so callers must null-check the
        // list response.
        listener.onResult(true, result.body())
    }

    override fun onFailure(call: Call<ResponseGetStarTalkList>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}
