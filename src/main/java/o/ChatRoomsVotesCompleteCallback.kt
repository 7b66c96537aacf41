/*
 * Forwards a ResponsePostChatRoomsVotesComplete result to its listener, so that each response or
 * failure ends in an onResult call.
 */
package o

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger
import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostChatRoomsVotesComplete

class ChatRoomsVotesCompleteCallback(
    private val listener: IOnRequestListener<ResponsePostChatRoomsVotesComplete>
) : Callback<ResponsePostChatRoomsVotesComplete> {
    override fun onResponse(call: Call<ResponsePostChatRoomsVotesComplete>, response: Response<ResponsePostChatRoomsVotesComplete>) {
        // Retrofit gives a null body for non-2xx statuses, so these report false with null.
        response.body()?.let {
            listener.onResult(it.ret == true, it)
        } ?: listener.onResult(false, null)
    }

    override fun onFailure(call: Call<ResponsePostChatRoomsVotesComplete>, e: Throwable) {
        // Transport errors are logged with their call before being reported as failure.
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}
