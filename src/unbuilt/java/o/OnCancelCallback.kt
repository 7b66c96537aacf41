package o

import com.soldeno.lysn.data.model.api.IOnRequestListener
import com.soldeno.lysn.data.model.api.ResponsePostStarTalkByOrderId

class OnCancelCallback internal constructor(private val listener: IOnRequestListener<in ResponsePostStarTalkByOrderId>) : ResponseHandler<ResponsePostStarTalkByOrderId> {

    override fun onResponse(call: ApiCall<ResponsePostStarTalkByOrderId>, result: ApiResult<ResponsePostStarTalkByOrderId>) {
        // Success only needs a non-null body; unlike the BaseResponse callbacks, no ret flag is
        // checked.
        listener.onResult(result.body != null, result.body)
    }

    override fun onFailure(call: ApiCall<ResponsePostStarTalkByOrderId>, t: Throwable) {
        CrashUtil.report(call, t)
        listener.onResult(false, null)
    }
}
