package app

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatByOrder

class GetOpenChatByOrderCallback(private val listener: IOnRequestListener<in ResponseGetOpenChatByOrder>) : ApiCallback<ResponseGetOpenChatByOrder> {
    override fun onResponse(call: ApiCall<ResponseGetOpenChatByOrder>, response: ApiResponse<ResponseGetOpenChatByOrder>) {
        // Success needs a body with ret true. The body is still passed on when ret is false.
        listener.onResult(response.body?.ret == true, response.body)
    }

    override fun onFailure(call: ApiCall<ResponseGetOpenChatByOrder>, throwable: Throwable) {
        // The call handles the error before the listener hears false with no body.
        call.handleFailure(throwable)
        listener.onResult(false, null)
    }
}
