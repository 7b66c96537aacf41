/*
 * Relays the ban-words request result to a listener, with the body's ret flag as the success flag,
 * or logs and reports failure with no body when the call itself fails.
 */
package network

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostBanWords
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger

class ChatRepositoryBanWordsCallback internal constructor(listener: IOnRequestListener<in ResponsePostBanWords>) :
    Callback<ResponsePostBanWords> {
    private val listener: IOnRequestListener<ResponsePostBanWords> =
        listener as IOnRequestListener<ResponsePostBanWords>

    override fun onResponse(call: Call<ResponsePostBanWords>, result: Response<ResponsePostBanWords>) {
        // A null body, a null ret or a false ret all give false, but the body is passed either
        // way.
        listener.onResult(result.body()?.ret == true, result.body())
    }

    override fun onFailure(call: Call<ResponsePostBanWords>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}
