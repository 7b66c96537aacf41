/*
 * Delivers a star talk reply list response to an IOnRequestListener, and logs then reports false
 * when the call fails in transport.
 */
package o

import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import retrofit2.Call
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkReplyList

class NeutralButtonCallback internal constructor(private val listener: IOnRequestListener<in ResponsePostStarTalkReplyList>) : Callback<ResponsePostStarTalkReplyList> {

    override fun onResponse(call: Call<ResponsePostStarTalkReplyList>, result: Response<ResponsePostStarTalkReplyList>) {
        // Any HTTP response counts as success, so the listener must check the body for null
        // itself.
        listener.onResult(true, result.body())
    }

    override fun onFailure(call: Call<ResponsePostStarTalkReplyList>, t: Throwable) {
        ApiLogger.log(call, t)
        listener.onResult(false, null)
    }
}
