package network

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.BaseResponse

class ChatRepositoryBaseResponseSimpleCallback(listener: IOnRequestListener<in BaseResponse>) :
    ResponseHandler<BaseResponse> {
    private val listener: IOnRequestListener<BaseResponse> =
        listener as IOnRequestListener<BaseResponse>

    override fun onSuccess(call: ApiCallback<BaseResponse>, result: ApiCall<BaseResponse>) {
        // Success means ret is exactly true. A null response yields false with null.
        listener.onResult(result.response?.ret == true, result.response)
    }

    override fun onFailure(call: ApiCallback<BaseResponse>, e: Throwable) {
        // After shared handling, the failure path always reports false and null.
        BroadcastSession.handleFailure(call, e)
        listener.onResult(false, null)
    }
}
