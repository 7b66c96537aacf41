/*
 * Forwards a star talk save response to an IOnRequestListener, logging transport failures through
 * ApiLogger before reporting them as false.
 */
package o

import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import retrofit2.Call
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostSaveStarTalk

class MessageCallback internal constructor(private val listener: IOnRequestListener<in ResponsePostSaveStarTalk>) : Callback<ResponsePostSaveStarTalk> {

    override fun onResponse(call: Call<ResponsePostSaveStarTalk>, result: Response<ResponsePostSaveStarTalk>) {
        // Success is true for any HTTP response, even when the status is an error and body() is
        // null.
        listener.onResult(true, result.body())
    }

    override fun onFailure(call: Call<ResponsePostSaveStarTalk>, t: Throwable) {
        ApiLogger.log(call, t)
        listener.onResult(false, null)
    }
}
