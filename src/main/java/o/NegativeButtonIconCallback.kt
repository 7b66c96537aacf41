/*
 * Relays a star talk restore response to an IOnRequestListener, treating any received body as
 * success and a transport failure as false after logging it.
 */
package o

import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import retrofit2.Call
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkRestore

class NegativeButtonIconCallback internal constructor(private val listener: IOnRequestListener<in ResponsePostStarTalkRestore>) : Callback<ResponsePostStarTalkRestore> {

    override fun onResponse(call: Call<ResponsePostStarTalkRestore>, result: Response<ResponsePostStarTalkRestore>) {
        // An error status leaves body() null, so it reports false; no flag inside the body is
        // checked.
        listener.onResult(result.body() != null, result.body())
    }

    override fun onFailure(call: Call<ResponsePostStarTalkRestore>, t: Throwable) {
        ApiLogger.log(call, t)
        listener.onResult(false, null)
    }
}
