/*
 * Reports a star-talk reply to the listener, reading success from the body's ret flag and logging
 * failures first.
 */
package o

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseStarTalk

class StarTalkCallback(listener: IOnRequestListener<in ResponseStarTalk>) :
    Callback<ResponseStarTalk> {
    private val listener: IOnRequestListener<ResponseStarTalk> =
        listener as IOnRequestListener<ResponseStarTalk>

    override fun onResponse(
        call: Call<ResponseStarTalk>,
        response: Response<ResponseStarTalk>
    ) {
        // A missing body, or a ret that is false or null, yields false; the body is still passed
        // along.
        listener.onResult(response.body()?.let { it.ret == true } ?: false, response.body())
    }

    override fun onFailure(call: Call<ResponseStarTalk>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }

}
