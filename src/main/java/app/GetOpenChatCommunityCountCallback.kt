/*
 * Delivers the open chat community count reply to the listener, flagged as successful only when
 * the body's ret is true.
 */
package app

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatCommunityCount
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetOpenChatCommunityCountCallback(private val listener: IOnRequestListener<in ResponseGetOpenChatCommunityCount>) : Callback<ResponseGetOpenChatCommunityCount> {
    override fun onResponse(call: Call<ResponseGetOpenChatCommunityCount>, response: Response<ResponseGetOpenChatCommunityCount>) {
        listener.onResult(response.body()?.ret == true, response.body())
    }

    /**
     * Runs on network or conversion errors, when there is no body, so the listener gets null after
     * the call is logged.
     */
    override fun onFailure(call: Call<ResponseGetOpenChatCommunityCount>, throwable: Throwable) {
        ApiLogger.log(call, throwable)
        listener.onResult(false, null)
    }
}
