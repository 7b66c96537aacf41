package o

import com.soldeno.lysn.data.model.api.BaseResponse
import com.soldeno.lysn.data.model.api.IOnRequestListener

class BaseResponseCallback(
    private val listener: IOnRequestListener<BaseResponse>
) : ResponseCallback<BaseResponse> {
    override fun onResponse(call: ApiCall<BaseResponse>, response: ApiResponse<BaseResponse>) {
        response.body?.let {
            // Success needs ret to be exactly true, so a null ret counts as failure. A missing
            // body reports false with no value.
            listener.onResult(it.ret == true, it)
        } ?: listener.onResult(false, null)
    }

    override fun onFailure(call: ApiCall<BaseResponse>, e: Throwable) {
        // The shared failure handler runs before the listener hears false.
        ApiFailureHandler.handle(call, e)
        listener.onResult(false, null)
    }
}
