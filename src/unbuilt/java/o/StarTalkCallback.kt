package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponseStarTalk

class StarTalkCallback(listener: IOnRequestListener<in ResponseStarTalk>) :
    ApiCallback<ResponseStarTalk> {
    private val listener: IOnRequestListener<ResponseStarTalk> =
        listener as IOnRequestListener<ResponseStarTalk>

    override fun onSuccess(
        call: ApiCall<ResponseStarTalk>,
        response: ApiResponse<ResponseStarTalk>
    ) {
        // Reports true only when the body exists and ret is exactly true. A null ret counts as
        // false.
        listener.onResult(response.body?.let { it.ret == true } ?: false, response.body)
    }

    override fun onFailure(call: ApiCall<ResponseStarTalk>, e: Throwable) {
        ApiErrorLogger.log(call, e)
        listener.onResult(false, null)
    }

}
