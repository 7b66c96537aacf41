package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkSubscribeDelete

class StarTalkSubscribeDeleteCallback(listener: IOnRequestListener<in ResponsePostStarTalkSubscribeDelete>) :
    ApiCallback<ResponsePostStarTalkSubscribeDelete> {
    private val listener: IOnRequestListener<ResponsePostStarTalkSubscribeDelete> =
        listener as IOnRequestListener<ResponsePostStarTalkSubscribeDelete>

    override fun onSuccess(
        call: ApiCall<ResponsePostStarTalkSubscribeDelete>,
        response: ApiResponse<ResponsePostStarTalkSubscribeDelete>
    ) {
        // Success requires a body whose ret is exactly true. A null body or a null ret reports
        // false, but the body is still handed to the listener.
        listener.onResult(
            response.body?.let { it.ret == true } ?: false, response.body
        )
    }

    override fun onFailure(call: ApiCall<ResponsePostStarTalkSubscribeDelete>, e: Throwable) {
        ApiErrorLogger.log(call, e)
        listener.onResult(false, null)
    }

}
