package app

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetOpenChatPassword

class GetOpenChatPasswordCallback(private val listener: IOnRequestListener<in ResponseGetOpenChatPassword>) : ApiCallback<ResponseGetOpenChatPassword> {
    override fun onResponse(call: ApiCall<ResponseGetOpenChatPassword>, response: ApiResponse<ResponseGetOpenChatPassword>) {
        // The body is forwarded as is. Success requires a present body with ret true.
        listener.onResult(response.body?.ret == true, response.body)
    }

    override fun onFailure(call: ApiCall<ResponseGetOpenChatPassword>, throwable: Throwable) {
        // After the call handles the error, the listener gets false with no body.
        call.handleFailure(throwable)
        listener.onResult(false, null)
    }
}
