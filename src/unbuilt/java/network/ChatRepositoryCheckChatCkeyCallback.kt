package network

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostCheckStarTalkChatCkey

class ChatRepositoryCheckChatCkeyCallback internal constructor(listener: IOnRequestListener<in ResponsePostCheckStarTalkChatCkey>) :
    ResponseHandler<ResponsePostCheckStarTalkChatCkey> {
    private val listener: IOnRequestListener<ResponsePostCheckStarTalkChatCkey> =
        listener as IOnRequestListener<ResponsePostCheckStarTalkChatCkey>

    override fun onSuccess(
        call: ApiCallback<ResponsePostCheckStarTalkChatCkey>,
        result: ApiCall<ResponsePostCheckStarTalkChatCkey>
    ) {
        // Any completed call counts as success. ret is not checked and the response may be null.
        listener.onResult(true, result.response)
    }

    override fun onFailure(
        call: ApiCallback<ResponsePostCheckStarTalkChatCkey>,
        e: Throwable
    ) {
        // Shared failure handling runs before the listener gets false.
        BroadcastSession.handleFailure(call, e)
        listener.onResult(false, null)
    }
}
