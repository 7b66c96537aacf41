package network

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.BaseResponse

class ChatRepositoryBaseResponseCallback(listener: IOnRequestListener<in BaseResponse>) :
    ResponseHandler<BaseResponse> {
    private val listener: IOnRequestListener<BaseResponse> =
        listener as IOnRequestListener<BaseResponse>

    override fun onSuccess(call: ApiCallback<BaseResponse>, result: ApiCall<BaseResponse>) {
        // Only ret equal to true counts as success. A null response or null ret reports false.
        listener.onResult(result.response?.ret == true, result.response)
    }

    override fun onFailure(call: ApiCallback<BaseResponse>, e: Throwable) {
        // Failure handling runs before the listener call.
        BroadcastSession.handleFailure(call, e)
        listener.onResult(false, null)
    }
}
