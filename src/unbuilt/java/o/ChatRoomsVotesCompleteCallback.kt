package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostChatRoomsVotesComplete

class ChatRoomsVotesCompleteCallback(
    private val listener: IOnRequestListener<ResponsePostChatRoomsVotesComplete>
) : ResponseCallback<ResponsePostChatRoomsVotesComplete> {
    override fun onResponse(call: ApiCall<ResponsePostChatRoomsVotesComplete>, response: ApiResponse<ResponsePostChatRoomsVotesComplete>) {
        response.body?.let {
            // Success only when ret is exactly true. Otherwise the body is still delivered
            // alongside false.
            listener.onResult(it.ret == true, it)
        } ?: listener.onResult(false, null)
    }

    override fun onFailure(call: ApiCall<ResponsePostChatRoomsVotesComplete>, e: Throwable) {
        // The shared failure handler runs before the listener receives false and a null value.
        ApiFailureHandler.handle(call, e)
        listener.onResult(false, null)
    }
}
