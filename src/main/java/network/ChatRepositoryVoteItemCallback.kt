/*
 * Relays the vote-item request result to a listener, taking the body's ret flag as success. A
 * transport failure is logged and reported as false with a null body.
 */
package network

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostChatRoomsVotesVoteItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.ApiLogger

class ChatRepositoryVoteItemCallback(listener: IOnRequestListener<in ResponsePostChatRoomsVotesVoteItem>) :
    Callback<ResponsePostChatRoomsVotesVoteItem> {
    private val listener: IOnRequestListener<ResponsePostChatRoomsVotesVoteItem> =
        listener as IOnRequestListener<ResponsePostChatRoomsVotesVoteItem>

    override fun onResponse(
        call: Call<ResponsePostChatRoomsVotesVoteItem>,
        result: Response<ResponsePostChatRoomsVotesVoteItem>
    ) {
        // A body whose ret is false or null, or a missing body, reports false, but the body is
        // still handed over.
        listener.onResult(result.body()?.ret == true, result.body())
    }

    override fun onFailure(call: Call<ResponsePostChatRoomsVotesVoteItem>, e: Throwable) {
        ApiLogger.log(call, e)
        listener.onResult(false, null)
    }
}
