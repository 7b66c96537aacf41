package app

import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener

class BaseResponseNotifyCallback(private val listener: IOnRequestListener<in BaseResponse>) : ApiCallback<BaseResponse> {

    override fun onResponse(call: ApiCall<BaseResponse>, response: ApiResponse<BaseResponse>) {
        // Success is ret true on a present body. The body is passed either way.
        listener.onResult(response.body?.ret == true, response.body)
    }

    override fun onFailure(call: ApiCall<BaseResponse>, throwable: Throwable) {
        // The listener hears false and null after the call handles the error.
        call.handleFailure(throwable)
        listener.onResult(false, null)
    }
}
