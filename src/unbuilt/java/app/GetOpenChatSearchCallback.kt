package app

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatSearch

class GetOpenChatSearchCallback(private val listener: IOnRequestListener<in ResponseGetOpenChatSearch>) : ApiCallback<ResponseGetOpenChatSearch> {
    override fun onResponse(call: ApiCall<ResponseGetOpenChatSearch>, response: ApiResponse<ResponseGetOpenChatSearch>) {
        // Search results pass through even when ret is false. Success needs ret true.
        listener.onResult(response.body?.ret == true, response.body)
    }

    override fun onFailure(call: ApiCall<ResponseGetOpenChatSearch>, throwable: Throwable) {
        // The call handles the error first, then the listener receives false and null.
        call.handleFailure(throwable)
        listener.onResult(false, null)
    }
}
