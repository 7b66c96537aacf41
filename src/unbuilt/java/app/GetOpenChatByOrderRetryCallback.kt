package app

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatByOrder

class GetOpenChatByOrderRetryCallback(private val listener: IOnRequestListener<in ResponseGetOpenChatByOrder>) : ApiCallback<ResponseGetOpenChatByOrder> {
    override fun onResponse(call: ApiCall<ResponseGetOpenChatByOrder>, response: ApiResponse<ResponseGetOpenChatByOrder>) {
        // Same rule as the first request: success only on a present body with ret true.
        listener.onResult(response.body?.ret == true, response.body)
    }

    override fun onFailure(call: ApiCall<ResponseGetOpenChatByOrder>, throwable: Throwable) {
        // After the call handles the error, the listener gets false with a null body.
        call.handleFailure(throwable)
        listener.onResult(false, null)
    }
}
