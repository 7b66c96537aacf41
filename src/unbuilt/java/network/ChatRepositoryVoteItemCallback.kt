package network

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostChatRoomsVotesVoteItem

class ChatRepositoryVoteItemCallback(listener: IOnRequestListener<in ResponsePostChatRoomsVotesVoteItem>) :
    ResponseHandler<ResponsePostChatRoomsVotesVoteItem> {
    private val listener: IOnRequestListener<ResponsePostChatRoomsVotesVoteItem> =
        listener as IOnRequestListener<ResponsePostChatRoomsVotesVoteItem>

    override fun onSuccess(
        call: ApiCallback<ResponsePostChatRoomsVotesVoteItem>,
        result: ApiCall<ResponsePostChatRoomsVotesVoteItem>
    ) {
        // Success requires ret to be exactly true. A null response or null ret reports false, and
        // the response still passes through.
        listener.onResult(result.response?.ret == true, result.response)
    }

    override fun onFailure(call: ApiCallback<ResponsePostChatRoomsVotesVoteItem>, e: Throwable) {
        // Shared failure handling runs first, then the listener gets false and null.
        BroadcastSession.handleFailure(call, e)
        listener.onResult(false, null)
    }
}
