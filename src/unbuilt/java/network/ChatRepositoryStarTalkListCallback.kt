package network

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseGetStarTalkList

class ChatRepositoryStarTalkListCallback internal constructor(listener: IOnRequestListener<in ResponseGetStarTalkList>) :
    ResponseHandler<ResponseGetStarTalkList> {
    private val listener: IOnRequestListener<ResponseGetStarTalkList> =
        listener as IOnRequestListener<ResponseGetStarTalkList>

    override fun onSuccess(
        call: ApiCallback<ResponseGetStarTalkList>,
        result: ApiCall<ResponseGetStarTalkList>
    ) {
        // Any completed call reports success. ret is not checked, so the response may be null.
        listener.onResult(true, result.response)
    }

    override fun onFailure(call: ApiCallback<ResponseGetStarTalkList>, e: Throwable) {
        // Shared failure handling runs before the listener gets false.
        BroadcastSession.handleFailure(call, e)
        listener.onResult(false, null)
    }
}
