package network

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatByOrder

class ChatRepositoryOpenChatByOrderCallback(listener: IOnRequestListener<in ResponseGetOpenChatByOrder>) :
    ResponseHandler<ResponseGetOpenChatByOrder> {
    private val listener: IOnRequestListener<ResponseGetOpenChatByOrder> =
        listener as IOnRequestListener<ResponseGetOpenChatByOrder>

    override fun onSuccess(
        call: ApiCallback<ResponseGetOpenChatByOrder>,
        result: ApiCall<ResponseGetOpenChatByOrder>
    ) {
        // Success needs ret to be exactly true. A null response or null ret reports false.
        listener.onResult(result.response?.ret == true, result.response)
    }

    override fun onFailure(call: ApiCallback<ResponseGetOpenChatByOrder>, e: Throwable) {
        // Shared failure handling runs before the listener gets false with no response.
        BroadcastSession.handleFailure(call, e)
        listener.onResult(false, null)
    }
}
