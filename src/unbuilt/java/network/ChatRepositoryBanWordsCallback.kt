package network

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostBanWords

class ChatRepositoryBanWordsCallback internal constructor(listener: IOnRequestListener<in ResponsePostBanWords>) :
    ResponseHandler<ResponsePostBanWords> {
    private val listener: IOnRequestListener<ResponsePostBanWords> =
        listener as IOnRequestListener<ResponsePostBanWords>

    override fun onSuccess(call: ApiCallback<ResponsePostBanWords>, result: ApiCall<ResponsePostBanWords>) {
        // Success requires ret to be true. A missing response counts as failure.
        listener.onResult(result.response?.ret == true, result.response)
    }

    override fun onFailure(call: ApiCallback<ResponsePostBanWords>, e: Throwable) {
        // Shared failure handling runs before the listener receives false and null.
        BroadcastSession.handleFailure(call, e)
        listener.onResult(false, null)
    }
}
